/*
 * Binds SettingItem rows as header or entry views and tells the pinned-header decoration which
 * positions are headers. setData replaces the whole list and refreshes it. Headers show only a
 * title. Entries also show their summary, and a tap on an entry passes the entry's id and the
 * entry to the listener.
 */
package com.miroto.utillibrary.settingstickyrecyclerview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miroto.utillibrary.R
import com.miroto.utillibrary.settingstickyrecyclerview.sticky.PinnedHeaderItemDecoration
import settings.SettingItem

/**
 * A settings list: group headers and entries with their secondary text. A tap on an entry
 * reports the entry's id and the entry.
 */
class SettingRecyclerAdapter : RecyclerView.Adapter<SettingRecyclerAdapter.Holder>(),
    PinnedHeaderItemDecoration.PinnedHeaderAdapter {

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: SettingItem?)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private var items: List<SettingItem> = emptyList()
    private var listener: OnItemClickListener? = null

    fun setData(items: List<SettingItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * A position outside the list counts as no header rather than throwing.
     */
    override fun isPinnedHeader(position: Int): Boolean = items.getOrNull(position)?.isHeader == true

    /**
     * The view type decides which layout is inflated, so headers and entries never share recycled
     * holders.
     */
    override fun getItemViewType(position: Int): Int = if (items[position].isHeader) TYPE_HEADER else TYPE_NORMAL

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Both layouts need a title view, and the entry layout also needs tv_secondary.
        val layout = if (viewType == TYPE_HEADER) R.layout.list_item_setting_header else R.layout.list_item_setting_normal
        return Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<TextView>(R.id.title).text = item.title
        // Headers get no click listener.
        if (item.isHeader) return
        holder.itemView.findViewById<TextView>(R.id.tv_secondary).text = item.summary
        // The listener receives item.id rather than the adapter position.
        holder.itemView.setOnClickListener { listener?.onItemClick(item.id, item) }
    }

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_NORMAL = 0
    }
}
