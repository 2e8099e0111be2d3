/*
 * Shows a grid of icon-and-label tiles, each with a drawable resource, a name and a callback run
 * when tapped. getView inflates the layout only when no recycled cell is passed in and stores both
 * child views in a ViewHolder attached as the tag. It then rebinds the icon and the label on every
 * call.
 */
package com.lorsalin.mumu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.miroto.qecc.R

class CommonGridViewAdapter(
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
            v = LayoutInflater.from(context)
                .inflate(layout, parent, false)
            holder.icon =
                v.findViewById<ImageView>(R.id.iv_icon)
            // If the layout has no tv_name view, this non-null cast throws, unlike the nullable
            // lookup used for the icon.
            holder.name =
                v.findViewById(R.id.tv_name) as TextView
            v.tag = holder
        } else {
            holder = v.tag as ViewHolder
        }
        val gridViewItem = items[position]
        holder.icon?.setImageResource(gridViewItem.source)
        holder.name?.text = gridViewItem.name
        return v!!
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * Ids equal positions, e.g. the fourth tile reports id 3.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        val gridViewItem = items[i]
        // The callback takes no arguments, so any tile-specific data must be captured in the
        // lambda itself.
        gridViewItem.callback()
    }

    data class GridViewItem(
        val name: String,
        val source: Int,
        val callback: (() -> Unit)
    )

    data class ViewHolder(
        var icon: ImageView? = null,
        var name: TextView? = null
    )
}
