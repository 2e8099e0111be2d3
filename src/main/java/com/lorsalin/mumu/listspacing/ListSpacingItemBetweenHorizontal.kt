package com.lorsalin.mumu.listspacing

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Only the right edge is offset, so with items 0..2 the gap follows items 0 and 1 but never the
 * last.
 */
class ListSpacingItemBetweenHorizontal : RecyclerView.ItemDecoration() {
    private var spacing: Int = 0

    override fun getItemOffsets(rect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        // 获取视图在adapter中的位置
        val adapter = recyclerView.adapter ?: return
        val position = recyclerView.getChildAdapterPosition(view)

        // 如果不是最后一个item，则设置右边距
        if (position != adapter.itemCount - 1) {
            rect.right = spacing
        }
    }
}
