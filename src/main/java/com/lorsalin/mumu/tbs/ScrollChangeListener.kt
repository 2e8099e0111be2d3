package com.lorsalin.mumu.tbs

/** Scroll position changes of a TbsWebView. */
interface ScrollChangeListener {
    fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)
}
