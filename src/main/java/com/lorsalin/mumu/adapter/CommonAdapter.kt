/*
 * Binds a list of text rows, each showing its name and running its own callback when tapped.
 * getView inflates the layout only for a fresh cell and caches the TextView in a ViewHolder held
 * in the view's tag. Recycled cells reuse that cached TextView.
 */
package com.lorsalin.mumu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.TextView

import com.miroto.qecc.R

class CommonAdapter(
    private val context: Context,
    private var items: List<ListViewItem>,
    private val layout: Int
) : BaseAdapter(),
    AdapterView.OnItemClickListener {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var v: View? = convertView
        val holder: ViewHolder
        if (v == null) {
            holder = ViewHolder()
            v = LayoutInflater.from(context).inflate(layout, parent, false)
            holder.name = v.findViewById<TextView>(R.id.tv_name)
            v.tag = holder
        } else {
            holder = v.tag as ViewHolder
        }
        // Every bind overwrites the text, so a recycled row never keeps the previous item's name.
        val gridViewItem = items[position]
        holder.name?.text = gridViewItem.name
        return v!!
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        // The position indexes items directly, so clicks and views must come from the same list.
        val gridViewItem = items[i]
        gridViewItem.callback()
    }

    data class ListViewItem(
        val name: String, val callback: (() -> Unit)
    )

    data class ViewHolder(
        var name: TextView? = null
    )
}
