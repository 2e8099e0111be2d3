/*
 * TransformationMethod that copies a Spanned text and swaps each URLSpan for a ClickableSpan over
 * the same range and flags. That new span passes the href to the onClick lambda. Links therefore
 * call app code instead of opening a browser. Taps only reach the spans when the TextView uses
 * LinkMovementMethod.
 */
package com.lorsalin.mumu.util

import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.TransformationMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

/**
 * Shows a text's links (URLSpans, e.g. from Html.fromHtml) as clickable spans that hand the link's
 * href to onClick instead of opening it. Used with LinkMovementMethod.
 */
class ClickableTransformationMethod(private val onClick: (String) -> Unit) : TransformationMethod {

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence? {
        // Plain strings and null carry no spans, so they are returned as they are.
        if (source !is Spanned) return source
        // Works on a copy, so the spans of the source text stay unchanged.
        val text: Spannable = SpannableString(source)
        for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            // Keeps the original range and flags so the new span covers exactly the old link text.
            val flags = text.getSpanFlags(span)
            // The href is read before the span is removed, and the click callback captures it.
            val url = span.url
            text.removeSpan(span)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick(url)
            }, start, end, flags)
        }
        return text
    }

    /**
     * The display does not depend on focus, so focus changes need no handling here.
     */
    override fun onFocusChanged(view: View?, sourceText: CharSequence?, focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
    }
}
