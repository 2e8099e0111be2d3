/*
 * Backs a grid of daily tasks. getView fills a reused or newly inflated cell from one
 * DailyTaskGridItem and picks the reward line by the item's type. onItemClick runs that item's
 * callback. Both read the same items list that setItems swaps, so a clicked position indexes the
 * list the grid was drawn from. Cell views are looked up once per inflated view and kept in a
 * DailyTaskViewHolder stored in the view's tag.
 */
package com.lorsalin.mumu.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.miroto.qecc.R

class DailyTaskGridAdapter(
        private val context: Context,
        private var items: List<DailyTaskGridItem>,
        private val layout: Int
) : BaseAdapter(), AdapterView.OnItemClickListener {

    data class DailyTaskViewHolder(
            var name1: TextView? = null,
            var name2: TextView? = null,
            var icon: ImageView? = null,
            var coin: TextView? = null,
            var done: TextView? = null
    )

    /**
     * type selects the cell style: 0 is a coin reward, 1 a cash reward and 2 finished. num is the
     * reward amount, and callback runs when the cell is tapped.
     */
    data class DailyTaskGridItem(val type: Int, val name: String, val num: Double, val iconSrc: Int, val callback: () -> Unit)

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: DailyTaskViewHolder
        var localConvertView: View? = convertView
        if (convertView == null) {
            holder = DailyTaskViewHolder()
            localConvertView = LayoutInflater.from(context).inflate(layout, parent, false)
            holder.icon = localConvertView.findViewById<ImageView>(R.id.iv_icon)
            holder.name1 = localConvertView.findViewById<TextView>(R.id.tv_name_line1)
            holder.name2 = localConvertView.findViewById<TextView>(R.id.tv_name_line2)
            holder.coin = localConvertView.findViewById<TextView>(R.id.tv_tips_unfinished)
            holder.done = localConvertView.findViewById<TextView>(R.id.tv_tips_finished)
            localConvertView.tag = holder
        } else {
            // A recycled view is taken to carry the holder this adapter set when it inflated it; a
            // view without one makes this cast throw.
            holder = convertView.tag as DailyTaskViewHolder
        }

        val item = items[position]

        holder.icon?.setImageResource(item.iconSrc)
        /**
         * Any type other than 0, 1 or 2 updates only the icon, leaving texts and visibilities as
         * the recycled view had them.
         */
        when (item.type) {
            0 -> { // 金币
                holder.done?.visibility = View.GONE
                holder.coin?.visibility = View.VISIBLE
                // num is truncated to whole coins, so 12.9 shows as +12金币.
                holder.coin?.text = "+${item.num.toInt()}金币"
                // Names longer than four characters are split after the fourth: a six-character
                // name puts four on the first line and two on the second. Shorter names sit on
                // line one, and line two is emptied but not hidden.
                if (item.name.length > 4) {
                    holder.name1?.visibility = View.VISIBLE
                    holder.name2?.visibility = View.VISIBLE
                    holder.name1?.text = item.name.substring(0, 4)
                    holder.name2?.text = item.name.substring(4, item.name.length)
                } else {
                    holder.name1?.visibility = View.VISIBLE
                    holder.name1?.text = item.name
                    holder.name2?.text = ""
                }
            }
            1 -> { // 现金
                holder.done?.visibility = View.GONE
                holder.coin?.visibility = View.VISIBLE
                // Cash prints num as Double text, so 5.0 shows as +5.0元 and 0.5 as +0.5元.
                holder.coin?.text = "+${item.num}元"
                if (item.name.length > 4) {
                    holder.name1?.visibility = View.VISIBLE
                    holder.name2?.visibility = View.VISIBLE
                    holder.name1?.text = item.name.substring(0, 4)
                    holder.name2?.text = item.name.substring(4, item.name.length)
                } else {
                    holder.name1?.visibility = View.VISIBLE
                    holder.name1?.text = item.name
                    holder.name2?.text = ""
                }
            }
            2 -> { // 已完成
                // Finished cells hide the reward text and show the done label instead; the name is
                // split the same way.
                holder.coin?.visibility = View.GONE
                holder.done?.visibility = View.VISIBLE
                if (item.name.length > 4) {
                    holder.name1?.visibility = View.VISIBLE
                    holder.name2?.visibility = View.VISIBLE
                    holder.name1?.text = item.name.substring(0, 4)
                    holder.name2?.text = item.name.substring(4, item.name.length)
                } else {
                    holder.name1?.visibility = View.VISIBLE
                    holder.name1?.text = item.name
                    holder.name2?.text = ""
                }
            }
        }
        /**
         * Non-null here, because either convertView was given or a view was just inflated.
         */
        return localConvertView!!
    }

    /**
     * Replaces the list that getCount, getView and onItemClick read on their next call.
     */
    fun setItems(data: List<DailyTaskGridItem>) {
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
     * Fires only if this adapter is registered as the AdapterView's item click listener; position
     * indexes the current items list.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        items[position].callback()
    }

}
