/*
 * Callbacks that TbsWebViewBinder drives from a WebView's chrome and view clients.
 */
package app.webview

/** Page loading of a WebView: started, progress in percent, finished (false after a main-frame error). */
interface LoadingListener {
    fun onProgressChanged(progress: Float)

    fun onPageStarted()

    fun onLoadingFinished(isSuccess: Boolean)
}
