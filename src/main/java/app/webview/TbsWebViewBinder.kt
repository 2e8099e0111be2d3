/*
 * Wires a WebView to the listeners: a WebChromeClient reports progress, a WebViewClient reports
 * page start and finish, and the scroll listener forwards offsets. Each replaces what the view had
 * before, so the latest binding wins.
 */
package app.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** Connects a WebView's loading and scrolling to the page's listeners. */
object TbsWebViewBinder {

    @JvmStatic
    fun bindWebView(webView: WebView, loadingListener: LoadingListener, scrollChangeListener: ScrollChangeListener) {
        setupClients(webView, loadingListener)
        webView.setOnScrollChangeListener { _, l, t, oldl, oldt -> scrollChangeListener.onScrollChanged(l, t, oldl, oldt) }
    }

    @JvmStatic
    @SuppressLint("SetJavaScriptEnabled")
    fun setupClients(webView: WebView, loadingListener: LoadingListener) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Progress from 0 to 100 is passed on unscaled, so 45 becomes 45.0.
                loadingListener.onProgressChanged(newProgress.toFloat())
            }
        }
        webView.webViewClient = object : WebViewClient() {
            // Cleared at each page start, set by a main-frame error, and read when the page
            // finishes.
            private var failed = false

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                failed = false
                loadingListener.onPageStarted()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only main-frame errors count; a failing image or script leaves the page reported
                // as successful.
                if (request?.isForMainFrame == true) failed = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Also called after errors, so success comes from the flag.
                loadingListener.onLoadingFinished(!failed)
            }
        }
    }
}
