/*
 * Shows a grid of image tiles, each drawing a drawable resource and running its own callback when
 * tapped. getView inflates the layout only when no recycled cell exists, and caches the ImageView
 * in a ViewHolder stored as the view's tag. onItemClick reads the same items list by position.
 */
package com.lorsalin.mumu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView

import com.miroto.qecc.R

class BannerGridViewAdapter(
    private val context: Context,
    private var items: List<GridViewItem>,
    private val layout: Int
) : BaseAdapter(),
    AdapterView.OnItemClickListener {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var v: View? = convertView
        val holder: ViewHolder
        if (v == null) {
            holder = ViewHolder()
            v = LayoutInflater.from(context).inflate(layout, parent, false)
            holder.item = v.findViewById<ImageView>(R.id.iv_banner_item)
            v.tag = holder
        } else {
            // A recycled cell is assumed to carry this adapter's ViewHolder in its tag.
            holder = v.tag as ViewHolder
        }
        val gridViewItem = items[position]
        holder.item?.setImageResource(gridViewItem.src)
        return v!!
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        // A position outside items throws, so the list must match what the grid shows.
        val gridViewItem = items[i]
        gridViewItem.callback.invoke()
    }

    data class GridViewItem(
        val src: Int,
        val callback: (() -> Unit)
    )

    data class ViewHolder(
        var item: ImageView? = null
    )
}
