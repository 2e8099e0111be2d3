/*
 * Draws a copy of the current group's header over the top of the list. After the children are
 * drawn, it finds the nearest header at or above the first visible row and binds it into a cached
 * holder of its own. It then shifts the copy up when the next visible header reaches it. Because
 * the copy is only drawn, taps on it go to the row underneath.
 */
package com.miroto.utillibrary.settingstickyrecyclerview.sticky

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the group at the top of the list pinned while its rows scroll under it;
 * the next header pushes it away. The adapter tells which rows are headers.
 */
class PinnedHeaderItemDecoration private constructor(private val enabled: Boolean) : RecyclerView.ItemDecoration() {

    interface PinnedHeaderAdapter {
        fun isPinnedHeader(position: Int): Boolean
    }

    private var headerHolder: RecyclerView.ViewHolder? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A disabled decoration or an empty list draws nothing.
        if (!enabled || parent.childCount == 0) return
        @Suppress("UNCHECKED_CAST")
        val adapter = parent.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return
        val pinned = adapter as? PinnedHeaderAdapter ?: return
        val first = parent.getChildAdapterPosition(parent.getChildAt(0))
        if (first == RecyclerView.NO_POSITION) return
        // The header is the nearest one at or above the first visible row. With headers at 0 and 5
        // and row 3 on top, header 0 is drawn.
        val position = (first downTo 0).firstOrNull { pinned.isPinnedHeader(it) } ?: return
        val header = headerView(parent, adapter, position)
        // The next header, once it reaches the pinned one, pushes it up.
        var offset = 0
        // Child 0 is the row the pinned header covers, so the search for the next header starts at
        // child 1.
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childPosition = parent.getChildAdapterPosition(child)
            if (childPosition != RecyclerView.NO_POSITION && pinned.isPinnedHeader(childPosition)) {
                // For example, with a header height of 40 and the next header's top at 25, the
                // offset is -15, so the pinned copy slides up with it.
                if (child.top < header.height) offset = child.top - header.height
                break
            }
        }
        c.save()
        c.translate(parent.paddingLeft.toFloat(), offset.toFloat())
        header.draw(c)
        c.restore()
    }

    private fun headerView(
        parent: RecyclerView,
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        position: Int
    ): View {
        val type = adapter.getItemViewType(position)
        // One holder is reused while the view type stays the same; a different type creates a new
        // one.
        val holder = headerHolder?.takeIf { it.itemViewType == type }
            ?: adapter.createViewHolder(parent, type).also { headerHolder = it }
        adapter.bindViewHolder(holder, position)
        val view = holder.itemView
        // The copy is sized to the list's width inside its padding.
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        // A fixed positive height in the layout is used exactly; otherwise the view measures to
        // its content.
        val height = view.layoutParams?.height?.takeIf { it > 0 }
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            if (height != null) View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }

    class Builder {
        /**
         * Pinning is on unless withHeaders(false) is called.
         */
        private var headers = true

        /**
         * Whether group headers are pinned.
         */
        fun withHeaders(enabled: Boolean): Builder = apply { headers = enabled }

        fun build(): PinnedHeaderItemDecoration = PinnedHeaderItemDecoration(headers)
    }
}
