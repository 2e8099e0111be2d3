/*
 * Adds spacing pixels below each RecyclerView item whose adapter position isn't the last, so gaps
 * fall only between items; without an adapter no offset is set.
 */
package com.lorsalin.hdx.listspacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 线性容器性增加前后一致的间隙
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
class ListSpacingItemBetween(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(rect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        val adapter = recyclerView.adapter
        if (adapter == null || recyclerView.getChildAdapterPosition(view) == adapter.itemCount - 1) return
        rect.bottom = spacing
    }

}
