package webviewurl

import android.webkit.WebView
import app.webview.WebViewManager
import com.bytedance.sdk.bytebridge.web.context.IWebView
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

object WebViewUrlResolver {
    /**
     * Returns the WebView's URL, falling back to the IWebView's, or null if neither has one.
     */
    fun resolveUrl(webView: WebView?, iWebView: IWebView?): String? {
        if (WebViewManager.isMainThread) {
            webView?.url?.let { return it }
            return iWebView?.url
        }

        // Off the main thread: read the URL there and wait up to 3 seconds for it
        val lock = Object()
        val url = Ref.ObjectRef<String>()
        url.element = null

        val task = UrlTask(url, webView, iWebView, lock)
        synchronized(lock) {
            // Posted to the front of the queue so the read is not delayed behind other pending
            // main-thread work; posted under the lock so the notify cannot come before the wait.
            WebViewManager.handler.postAtFrontOfQueue(task)
            val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(3)
            var remaining = 3000L
            while (!task.done && remaining > 0) {
                lock.wait(remaining)
                remaining = TimeUnit.NANOSECONDS.toMillis(deadline - System.nanoTime())
            }
        }
        // Still null if the task did not finish within the wait.
        return url.element
    }

    class UrlTask(
        private val resultRef: Ref.ObjectRef<String>,
        private val webView: WebView?,
        private val iWebView: IWebView?,
        private val lock: Object
    ) : Runnable {
        var done = false
            private set
        /**
         * Runs on the main thread, where the WebView may be read.
         */
        override fun run() {
            var result = webView?.url
            if (result == null) {
                result = iWebView?.url
            }
            resultRef.element = result
            synchronized(lock) {
                done = true
                lock.notify()
            }
        }
    }
}
