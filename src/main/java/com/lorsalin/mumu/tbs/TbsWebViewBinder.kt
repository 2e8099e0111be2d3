package com.lorsalin.mumu.tbs

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Sets a TbsWebView up for the app's pages (JavaScript and DOM storage on) and reports its loading
 * and scrolling to the given listeners.
 */
object TbsWebViewBinder {

    fun bindWebView(webView: TbsWebView, loadingListener: LoadingListener, scrollChangeListener: ScrollChangeListener) {
        setupClients(webView, loadingListener)
        webView.setScrollChangedListener(scrollChangeListener)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupClients(webView: TbsWebView, loadingListener: LoadingListener) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            private var failed = false

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                failed = false
                loadingListener.onPageStarted()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                if (request?.isForMainFrame == true) failed = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                loadingListener.onLoadingFinished(!failed)
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                loadingListener.onProgressChanged(newProgress.toFloat())
            }
        }
    }
}
