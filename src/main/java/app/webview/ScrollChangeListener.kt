/*
 * Receives WebView scroll offsets forwarded by TbsWebViewBinder.
 */
package app.webview

/** Scroll position changes of a WebView: new and old left/top. */
interface ScrollChangeListener {
    fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)
}
