/*
 * Binds one message row. The content text can carry a tap-through to a withdrawal's details, and
 * the receive time is shown as time only when it falls on the current day.
 */
package com.lorsalin.mumu.item

import android.annotation.SuppressLint
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.list.ListItem
import com.lorsalin.mumu.fragment.withdraw.WithdrawState2Fragment
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.miroto.mumulibrary.recyclerview.complex.adapter.CommonAdapter
import com.miroto.mumulibrary.recyclerview.complex.holder.CommonViewHolder
import com.miroto.qecc.R
import com.melnerex.apiclient.apis.adcamp.models.MessageDTO

import java.text.SimpleDateFormat
import java.util.Calendar

@SuppressLint("SimpleDateFormat")
class MessageItem : ListItem {

    /**
     * Shared by every bind on this item instance; it parses the server's receive time and formats
     * messages from earlier days.
     */
    private val fullFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    private val timeFormat = SimpleDateFormat("HH:mm:ss")

    /**
     * Parses the text with the full pattern, so input must match it; SimpleDateFormat.parse throws
     * ParseException otherwise, and null returns an empty string. Year, month and day are compared
     * in the default time zone: a message received today shows like "09:15:00", and anything
     * earlier keeps the full pattern.
     */
    private fun formatReceiveTime(calendar: Calendar, nowCalendar: Calendar, fullFormat: SimpleDateFormat, timeFormat: SimpleDateFormat, data: String?): String {
        if (data == null)
            return ""

        val receiveDate = fullFormat.parse(data)!!

        calendar.time = receiveDate

        return if (calendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR) &&
                calendar.get(Calendar.MONTH) == nowCalendar.get(Calendar.MONTH) &&
                calendar.get(Calendar.DAY_OF_MONTH) == nowCalendar.get(Calendar.DAY_OF_MONTH)) {
            timeFormat.format(receiveDate)
        } else {
            fullFormat.format(receiveDate)
        }
    }

    override fun bind(adapter: RecyclerView.Adapter<*>, holder: CommonViewHolder, data: Any?, position: Int, source: List<ListItem>, payloads: List<Any>) {

        if (data !is MessageDTO)
            return

        holder.getView<TextView>(R.id.tv_msg_content)?.let {
            var reasonStr = data.MessageContent
            // Rows are recycled, so the previous message's click listener is cleared before a new
            // one may be set.
            holder.itemView.findViewById<LinearLayout>(R.id.ll_msg_container)?.setOnClickListener(null)
            // Content of the form "<text>-<withdrawId>" links to the withdrawal details
            if (reasonStr != null && reasonStr.indexOf("点击查看原因-") != -1) {
                // Only content with exactly one dash splits into two parts; text with more dashes
                // keeps its full content and gets no link.
                val substr = reasonStr.split("-")
                if (substr.size == 2) {
                    try {

                        // The prefix replaces the text before the id is parsed, so a non-numeric
                        // suffix still shows only the prefix but gets no click handler.
                        reasonStr = substr[0]
                        val withdrawId = substr[1].toLong()


                        // The handler opens the details page through the adapter's fragment, which
                        // is only reachable on a CommonAdapter.
                        if (adapter is CommonAdapter) {
                            holder.itemView.findViewById<LinearLayout>(R.id.ll_msg_container).setDebouncedClickListener {
                                adapter.fragment.startAnotherTopFragment(
                                        WithdrawState2Fragment.newInstance(withdrawId))
                            }
                        }
                    }
                    catch (e: Exception) {

                    }
                }
            }

            it.text = reasonStr ?: data.MessageContent
        }

        holder.getView<TextView>(R.id.tv_time)?.let {
            // Fresh calendars on each bind: one is overwritten with the receive time and the other
            // holds the current moment.
            val calendar = Calendar.getInstance()
            val nowCalendar = Calendar.getInstance()

            it.text = formatReceiveTime(calendar, nowCalendar, fullFormat, timeFormat, data.ReceiveTime)

        }
    }

    override fun getLayoutId(position: Int, data: Any?, source: List<ListItem>): Int {
        return R.layout.item_message
    }
}
