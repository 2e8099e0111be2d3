/*
 * Lays out channel names as a grid of text chips. Selected chips get the selected background and
 * the white colour resource, and the others get the plain background and the text_black colour. A
 * tap posts the tapped name on the "switch_channel" LiveEventBus key instead of calling back
 * directly, so any observer of that key receives it. setItems swaps the list that all later binds
 * and clicks read.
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

import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.getColor
import com.miroto.qecc.R

class ChannelGridViewAdapter(
    private val context: Context,
    private var items: List<GridViewItem>,
    private val layout: Int
) : BaseAdapter(),
    AdapterView.OnItemClickListener {

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var v: View? = convertView
        val holder: ViewHolder
        if (v == null) {
            holder = ViewHolder()
            v = LayoutInflater.from(context).inflate(layout, parent, false)
            holder.btn = v.findViewById<TextView>(R.id.tv_name)
            v.tag = holder
        } else {
            holder = v.tag as ViewHolder
        }
        val gridViewItem = items[position]
        holder.btn?.apply {
            text = gridViewItem.displayName
            // Both branches set the background and the text colour, because a recycled chip may
            // still show the previous item's state.
            if (gridViewItem.isSelected) {
                setBackgroundResource(R.drawable.shape_news_channel_item_selected)
                setTextColor(R.color.white.getColor())
            } else {
                setBackgroundResource(R.drawable.shape_news_channel_item)
                setTextColor(R.color.text_black.getColor())
            }
        }
        return v!!
    }

    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        val gridViewItem = items[i]
        gridViewItem.displayName?.apply {
            // Poster and observers meet only through the same key and String type, and the value
            // sent is the display name, e.g. a tap on index 1 posts items[1].displayName.
            LiveEventBus.getInstance().getOrCreate("switch_channel", String::class.java)
                .post(this)
        }
    }

    /**
     * Replaces the backing list read by every later getCount, getView and onItemClick call.
     */
    fun setItems(data: List<GridViewItem>) {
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

    data class GridViewItem(
        val displayName: String,
        val isSelected: Boolean
    )

    data class ViewHolder(
        var btn: TextView? = null
    )
}
