/*
 * Footer adapter over lucky-wheel and scratch-ticket reward records; it binds each record's
 * description and creation time into item_lucky_wheel_record rows.
 */
package com.lorsalin.mumu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsalin.mumu.data.enums.LuckyWheelRecordItemRsp
import com.miroto.qecc.R

/**
 * Reward records of the lucky wheel and the scratch tickets (item_lucky_wheel_record): the
 * description and the time of each record, then the footer.
 */
class LuckyWheelRecordAdapter(private var records: MutableList<LuckyWheelRecordItemRsp>) : FootAdapter() {

    init {
        // Registers the initial row count so the footer position is correct from the first layout.
        setDataCount(records.size)
    }

    /**
     * A null list becomes an empty one, so the count drops to 0 and the footer disappears too.
     * Nothing is notified here, so the caller must refresh.
     */
    fun setRecords(records: MutableList<LuckyWheelRecordItemRsp>?) {
        this.records = records ?: arrayListOf()
        setDataCount(this.records.size)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_lucky_wheel_record, parent, false)
        return ViewHolder(view)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only data positions reach here, because position dataCount is the footer, so the index
        // stays within records.
        val item = records[position]
        (holder as ViewHolder).desc.text = item.Desc
        holder.time.text = item.CreatedAt
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val desc: TextView = itemView.findViewById(R.id.tv_desc)
        val time: TextView = itemView.findViewById(R.id.tv_time)
    }
}
