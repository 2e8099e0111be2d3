/*
 * Flips through one TextView per message every three seconds. startWithList rebuilds the children,
 * a tap on a message reports its index, and the step from the last message back to the first is
 * reported as the end of a round.
 */
package com.miroto.utillibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper

/**
 * A one-line text flipper: shows the messages one after another and tells when a round ends.
 */
class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, textView: TextView)
    }

    fun interface OnEndOfALoopListener {
        fun onEndOfALoop(position: Int, textView: TextView)
    }

    private var onItemClickListener: OnItemClickListener? = null
    private var onEndOfALoopListener: OnEndOfALoopListener? = null

    init {
        // The interval is in milliseconds.
        flipInterval = 3000
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun setOnEndOfALoopListener(listener: OnEndOfALoopListener) {
        onEndOfALoopListener = listener
    }

    fun startWithList(messages: List<String>) {
        // Flipping is stopped before the children are replaced, so no step runs on a half-built
        // list.
        stopFlipping()
        removeAllViews()
        messages.forEachIndexed { position, message ->
            addView(TextView(context).apply {
                text = message
                isSingleLine = true
                gravity = Gravity.CENTER_VERTICAL
                // The index is captured per view, so it stays right for as long as these children
                // last.
                setOnClickListener { onItemClickListener?.onItemClick(position, this) }
            })
        }
        // A single message never flips, so it never sends an end-of-round event.
        if (messages.size > 1) startFlipping()
    }

    override fun showNext() {
        super.showNext()
        // Returning to child 0 means a round just ended, and the last message is reported. With 3
        // messages, the step from 2 to 0 reports position 2.
        if (displayedChild == 0 && childCount > 0) {
            onEndOfALoopListener?.onEndOfALoop(childCount - 1, getChildAt(childCount - 1) as TextView)
        }
    }
}
