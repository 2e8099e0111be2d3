/*
 * Backs a list of further tasks. getView writes each item's description and reward into a row
 * whose views are cached in a MoreTaskViewHolder on the row's tag. onItemClick runs the tapped
 * item's callback from the same items list that setItems replaces.
 */
package com.lorsalin.mumu.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.TextView
import com.miroto.qecc.R

class MoreTaskAdapter(
        private val context: Context,
        private var items: List<MoreTaskListItem>,
        private val layout: Int
) : BaseAdapter(), AdapterView.OnItemClickListener {

    data class MoreTaskViewHolder(
            var desc: TextView? = null,
            var toDo: TextView? = null,
            var coin: TextView? = null
    )

    /**
     * valueType 0 means a coin reward and 1 a cash reward; num is the amount.
     */
    data class MoreTaskListItem(val desc: String, val valueType: Int, val num: Double, val callback: () -> Unit)

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: MoreTaskViewHolder
        var localConvertView: View? = convertView
        if (convertView == null) {
            holder = MoreTaskViewHolder()
            localConvertView = LayoutInflater.from(context).inflate(layout, parent, false)
            holder.desc = localConvertView.findViewById<TextView>(R.id.tv_more_task_desc)
            holder.toDo = localConvertView.findViewById<TextView>(R.id.tv_more_task_to_do)
            holder.coin = localConvertView.findViewById<TextView>(R.id.tv_more_task_coin)
            localConvertView.tag = holder
        } else {
            // Recycled rows must have been inflated here so that their tag holds the holder.
            holder = convertView.tag as MoreTaskViewHolder
        }

        val item = items[position]


        holder.desc?.text = item.desc
        /**
         * Coins are truncated to a whole number, so 30.7 gives +30金币, while cash prints the Double
         * as is, so 2.0 gives +2.0元. Any other valueType leaves the coin text as the recycled row
         * had it.
         */
        when (item.valueType) {
            0 -> holder.coin?.text = "+${item.num.toLong()}金币"
            1 -> holder.coin?.text = "+${item.num}元" // 现金
        }

        return localConvertView!!
    }

    fun setItems(data: List<MoreTaskListItem>) {
        items = data
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Runs only when this adapter is set as the AdapterView's item click listener.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        items[position].callback()
    }

}
