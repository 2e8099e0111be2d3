/*
 * Wraps a WebView that is created and attached during construction; callers reach it through
 * webView.
 */
package com.miroto.mumulibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.FrameLayout

/**
 * A frame that holds a WebView filling it.
 */
class LoadWeb @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * The WebView fills the frame completely.
     */
    val webView: WebView = WebView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
