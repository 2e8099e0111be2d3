/*
 * Binds a list of reward entries to an AdapterView grid, with one inflated cell per entry, and
 * sends cell clicks to each entry's own callback. getView reuses recycled cells through a
 * ViewHolder kept in the view tag. It resets every optional widget, then turns on the widgets for
 * the entry's type. getCount, getView and onItemClick all read the list by position, so setItems
 * changes what all three see.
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

class WatchVideoGridViewAdapter(
    private val context: Context,
    private var items: List<GridViewItem>,
    private val layout: Int
) : BaseAdapter(), AdapterView.OnItemClickListener {

    /**
     * Caches the cell's child views so a recycled cell skips the findViewById lookups. The fields
     * stay nullable because the inflated layout is a constructor argument and may lack some of
     * these ids.
     */
    data class ViewHolder(
        var name: TextView? = null,
        var coin: TextView? = null,
        var redPacket: TextView? = null,
        var checkDetail: ImageView? = null,
        var done: ImageView? = null
    )


    /**
     * type picks the cell's look in getView, num is the reward amount, and callback runs when the
     * cell is clicked.
     */
    data class GridViewItem(
        val type: Int,
        val name: String,
        val num: Double,
        val callback: () -> Unit
    )

    fun setItems(data: List<GridViewItem>) {
        this.items = data
    }

    override fun getCount(): Int = items.size
    override fun getItem(position: Int): Any = items[position]
    override fun getItemId(position: Int): Long = position.toLong()


    /**
     * Runs only when this adapter is registered as the grid's item click listener, and position
     * indexes the current items list.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        items[position].callback()
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder

        if (null == convertView) {
            holder = ViewHolder()
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(layout, parent, false)
            holder.name = view.findViewById<TextView>(R.id.tv_name)
            holder.coin = view.findViewById<TextView>(R.id.tv_watch_video_coin)
            holder.redPacket = view.findViewById<TextView>(R.id.tv_watch_video_red_packet)
            holder.checkDetail = view.findViewById<ImageView>(R.id.iv_watch_video_check_detail)
            holder.done = view.findViewById<ImageView>(R.id.iv_watch_video_done)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val item = items[position]
        // The reward labels, the done mark and the detail entry start hidden and the name shown,
        // so a recycled view shows only what its item type turns on.
        holder.coin?.visibility = View.GONE
        holder.redPacket?.visibility = View.GONE
        holder.done?.visibility = View.GONE
        holder.checkDetail?.visibility = View.GONE
        holder.name?.visibility = View.VISIBLE
        when (item.type) {
            // coin reward
            0 -> {
                holder.coin?.visibility = View.VISIBLE
                // Coin amounts are cut to whole numbers, so 12.7 shows as "12".
                holder.coin?.text = "${item.num.toInt()}"
                holder.name?.text = item.name
            }
            // red packet reward
            1 -> {
                holder.redPacket?.visibility = View.VISIBLE
                // Red packet amounts keep the Double form, so 0.5 shows "0.5" and 2 shows "2.0".
                holder.redPacket?.text = "${item.num}"
                holder.name?.text = item.name
            }
            // already done
            2 -> {
                holder.done?.visibility = View.VISIBLE
                holder.name?.text = item.name
            }

            // check detail entry
            3 -> {
                // The detail entry shows only its icon, so its name text is never set.
                holder.name?.visibility = View.GONE
                holder.checkDetail?.visibility = View.VISIBLE
            }
        }
        return view
    }

}
