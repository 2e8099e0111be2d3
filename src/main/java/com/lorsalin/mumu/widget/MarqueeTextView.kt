/*
 * Shows a list of messages as one endless sideways-scrolling line. The init block sets single-line
 * marquee mode, and setContent joins the messages into one text and restarts the scroll.
 */
package com.lorsalin.mumu.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One line of text that scrolls sideways: the lucky wheel's winner messages, one after another.
 */
class MarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /** Relative scroll speed; 1.0 is the platform marquee speed. */
    var textSpeed = 1.0f
        private set

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee without end.
        marqueeRepeatLimit = -1
        // The platform marquee runs only while the view is selected.
        isSelected = true
    }

    fun setTextSpeed(speed: Float) {
        textSpeed = speed
    }

    fun setContent(messages: List<String>?) {
        // A null list reads as empty, which gives an empty text. The eight spaces set the gap
        // between two messages.
        text = messages.orEmpty().joinToString("        ")
        // Selection is set again so the new text keeps scrolling.
        isSelected = true
    }
}
