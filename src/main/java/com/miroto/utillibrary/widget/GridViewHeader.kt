/*
 * A header bar for a grid that inflates its own layout and shows a title, a marquee and a
 * navigation area. The title and navigation text come from the GridViewHeader XML attributes and
 * are read once in the constructor. After that, callers can only attach a loop-end listener to the
 * marquee and a click listener to the navigation area.
 */
package com.miroto.utillibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.miroto.utillibrary.R

/**
 * Des：GridView Header
 */
class GridViewHeader : LinearLayout {

    private lateinit var marqueeView: MarqueeView
    private lateinit var navigationLL: LinearLayout

    constructor(context: Context?) : this(context, null)

    /**
     * A null context throws here. inflate attaches the layout to this view and returns this, so
     * the lookups search the header's own children.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context!!.obtainStyledAttributes(attrs, R.styleable.GridViewHeader)
        val title = typedArray.getString(R.styleable.GridViewHeader_title)
        val navigationText = typedArray.getString(R.styleable.GridViewHeader_navigation_text)
        val itemView = inflate(context, R.layout.view_grid_view_header, this)
        itemView.findViewById<TextView>(R.id.tv_title).text = title
        marqueeView = itemView.findViewById(R.id.marquee_view)
        itemView.findViewById<TextView>(R.id.tv_navigation_text).text = navigationText
        navigationLL = itemView.findViewById(R.id.ll_navigation)
        // Recycled only after both strings have been read, because the typed array must not be
        // used after recycle.
        typedArray.recycle()
    }

    /**
     * Forwards the listener to the inner marquee. This requires the constructor to have run, which
     * every instance guarantees.
     */
    fun setMarqueeOnEndOfALoopListener(onEndOfALoopListener: MarqueeView.OnEndOfALoopListener) {
        marqueeView.setOnEndOfALoopListener(onEndOfALoopListener)
    }

    fun setOnNavigationClick(clickListener: View.OnClickListener) {
        navigationLL.setOnClickListener(clickListener)
    }
}
