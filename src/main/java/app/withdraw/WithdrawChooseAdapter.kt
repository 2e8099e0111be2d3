/*
 * Backs an adapter view of withdrawal amount options. Each row shows the amount followed by 元,
 * styled by whether the item is checked, plus a second view shown or hidden by the audit flag.
 * Rows are recycled through a ViewHolder kept in the view's tag. setItem only replaces the list
 * reference, so the caller must trigger a refresh.
 */
package app.withdraw

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.miroto.qecc.R
import com.melnerex.apiclient.apis.adcamp.models.ActivityWithdrawalRuleRsp

class WithdrawChooseAdapter : BaseAdapter {
    private var items: MutableList<GridViewItem>
    private val context: Context
    private val layout: Int

    constructor(
        context: Context,
        items: MutableList<GridViewItem>,
        layout: Int
    ) {
        this.context = context
        this.items = items
        this.layout = layout
    }

    fun setItem(items: MutableList<GridViewItem>) {
        this.items = items
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val itemView: View
        if (convertView == null) {
            holder = ViewHolder()
            itemView = LayoutInflater.from(this.context).inflate(layout, parent, false)
            holder.item = itemView.findViewById<TextView>(R.id.tv_num_item)
            holder.autoAudit = itemView.findViewById<TextView>(R.id.iv_auto_audit)
            itemView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            itemView = convertView
        }
        val item = items[position]
        if (holder.item != null) {
            val number: Double = item.withdrawSill
            // A non-zero fraction selects one decimal place. For example, 12.5 shows as "12.5元"
            // and 10.0 shows as "10元".
            val decimal = (number - (number.toInt())) > 0
            val number_text = if (decimal) {
                String.format("%.1f", number)
            } else {
                number.toInt().toString()
            }
            holder.item!!.text = number_text + "元"
            // Both states set the color and the background explicitly. This matters because a
            // recycled view keeps the styling of the item it showed before.
            if (item.isChecked) {
                holder.item!!.setTextColor(ContextCompat.getColor(
                    context,
                    R.color.white
                ))
                holder.item!!.setBackgroundResource(R.drawable.bg_withdraw_checked_item2)
            } else {
                holder.item!!.setTextColor(ContextCompat.getColor(
                    context,
                    R.color.text_black_title
                ))
                holder.item!!.setBackgroundResource(R.drawable.bg_withdraw_uncheck_item2)
            }
        }
        if (holder.autoAudit != null) {
            // The logic is inverted: the autoAudit view is hidden when isAudit is true and shown
            // when it is false.
            if (item.isAudit) {
                holder.autoAudit!!.visibility = View.GONE
            } else {
                holder.autoAudit!!.visibility = View.VISIBLE
            }
        }
        return itemView
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // The position doubles as the id, so ids do not follow an item when the list is replaced
        // or reordered.
        return position.toLong()
    }

    /**
     * This adapter reads only isChecked, withdrawSill and isAudit. The other fields are carried
     * along for callers.
     */
    data class GridViewItem(
        var isChecked: Boolean,
        val isNormal: Boolean,
        val Id: Long,
        val withdrawSill: Double,
        val remark: String,
        var ruleList: MutableList<ActivityWithdrawalRuleRsp>,
        val isAudit: Boolean
    )

    /**
     * Caches the two views looked up for each row. Either one is null if the layout lacks that id,
     * and getView then skips it.
     */
    data class ViewHolder(
        var item: TextView? = null,
        var autoAudit: TextView? = null
    )
}
