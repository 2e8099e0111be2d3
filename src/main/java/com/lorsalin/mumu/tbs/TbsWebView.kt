/*
 * A WebView subclass that, at construction, installs its own WebViewClient and WebChromeClient
 * wrappers and routes every page and browser-chrome callback through them. Each wrapper first
 * calls every client in its list and discards what they return. It then calls one primary client,
 * or the WebView base implementation when there is no primary. Non-Unit results come from the
 * primary or the base method only. Separately, scroll offsets go to one optional listener after
 * the base view has handled them.
 */
package com.lorsalin.mumu.tbs

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Message
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.webkit.ClientCertRequest
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.HttpAuthHandler
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import app.webview.ScrollChangeListener

import java.util.concurrent.CopyOnWriteArrayList

open class TbsWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {
    /**
     * Both wrappers are built as property initializers, so they exist by the time the init block
     * hands them to WebView. The code here never replaces them afterwards.
     */
    private val chromeClientProxy = WebChromeClientProxy()
    private val webClientProxy = WebViewClientProxy()
    /**
     * Holds one listener at most. setScrollChangedListener overwrites it, and no method here sets
     * it back to null.
     */
    private var scrollChangedListener: ScrollChangeListener? = null

    init {
        // super is called directly to bypass the override below. Through the override, the proxy
        // would become its own delegate, and each callback would call itself without end.
        super.setWebChromeClient(chromeClientProxy)
        super.setWebViewClient(webClientProxy)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // The base view runs first, so the listener is told after the view has handled the change.
        // l and t are the new horizontal and vertical offsets; oldl and oldt are the previous
        // ones.
        super.onScrollChanged(l, t, oldl, oldt)
        scrollChangedListener?.onScrollChanged(l, t, oldl, oldt)
    }

    // The previously set client keeps receiving callbacks; the new one becomes the primary client
    override fun setWebViewClient(webViewClient: WebViewClient) {
        // Example: setWebViewClient(A) finds no delegate, so nothing is listed and A becomes
        // primary. A later setWebViewClient(B) lists A and makes B primary.
        webClientProxy.delegate?.let {
            webClientProxy.addClient(it)
        }
        // WebView itself keeps the proxy as its client; only the proxy's primary changes, so later
        // callbacks still pass through the fan-out.
        webClientProxy.delegate = webViewClient
    }

    /**
     * Takes a non-null listener and drops any earlier one.
     */
    fun setScrollChangedListener(
        scrollChangedListener: ScrollChangeListener
    ) {
        this.scrollChangedListener = scrollChangedListener
    }

    // Notifies every added client, then the primary client, or the default implementation if none is set
    private class WebViewClientProxy internal constructor() : WebViewClient() {
        /**
         * With a CopyOnWriteArrayList each forEach walks a snapshot. A client added during a
         * dispatch is first called on the next callback, and no ConcurrentModificationException
         * arises.
         */
        private val clients: MutableList<WebViewClient> = CopyOnWriteArrayList()
        /**
         * Not private, so the outer setWebViewClient can read and swap it. While it is null, every
         * callback below ends in the WebViewClient base method.
         */
        var delegate: WebViewClient? = null

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            // Listed clients run in the order they were added, always ahead of the primary.
            clients.forEach { it.doUpdateVisitedHistory(view, url, isReload) }
            if (delegate == null) {
                super.doUpdateVisitedHistory(view, url, isReload)
            } else delegate?.doUpdateVisitedHistory(view, url, isReload)
        }

        override fun onFormResubmission(
            view: WebView?,
            dontResend: Message?,
            resend: Message?
        ) {
            // The same dontResend and resend Message objects reach each listed client and then the
            // primary or the base method, so any of them may act on them.
            clients.forEach { it.onFormResubmission(view, dontResend, resend) }
            if (delegate == null) {
                super.onFormResubmission(view, dontResend, resend)
            } else delegate?.onFormResubmission(view, dontResend, resend)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            clients.forEach { it.onLoadResource(view, url) }
            // The trailing delegate?. is needed even after the null test: delegate is a mutable
            // property, so Kotlin cannot smart-cast it to non-null.
            if (delegate == null) super.onLoadResource(view, url) else delegate?.onLoadResource(
                view,
                url
            )
        }

        /**
         * The annotation only informs lint about the API level; routing is the same as for every
         * other callback here.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        override fun onPageCommitVisible(view: WebView?, url: String?) {
            clients.forEach { it.onPageCommitVisible(view, url) }
            if (delegate == null) {
                super.onPageCommitVisible(view, url)
            } else {
                delegate?.onPageCommitVisible(view, url)
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // If a listed client throws, the exception leaves this method, and neither the later
            // clients nor the primary are called for that event.
            clients.forEach { it.onPageFinished(view, url) }
            if (delegate == null) super.onPageFinished(view, url) else delegate?.onPageFinished(
                view,
                url
            )
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // url and favicon are passed unchanged; a null favicon reaches every receiver as null.
            clients.forEach { it.onPageStarted(view, url, favicon) }
            if (delegate == null) super.onPageStarted(view, url, favicon) else delegate?.onPageStarted(
                view,
                url,
                favicon
            )
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
            // One ClientCertRequest object is handed to each listed client in turn and then to the
            // primary, or to the base method when there is no primary.
            clients.forEach { it.onReceivedClientCertRequest(view, request) }
            if (delegate == null) {
                super.onReceivedClientCertRequest(view, request)
            } else {
                delegate?.onReceivedClientCertRequest(view, request)
            }
        }


        override fun onReceivedError(
            view: WebView?, errorCode: Int, description: String?,
            failingUrl: String?
        ) {
            // This four-argument form and the request-based form further down are separate
            // overrides, and each forwards only its own variant.
            clients.forEach { it.onReceivedError(view, errorCode, description, failingUrl) }
            if (delegate == null) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            } else {
                delegate?.onReceivedError(view, errorCode, description, failingUrl)
            }
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView?,
            handler: HttpAuthHandler?,
            host: String?,
            realm: String?
        ) {
            // Every receiver is given the same HttpAuthHandler, host and realm, in list order and
            // then the primary.
            clients.forEach { it.onReceivedHttpAuthRequest(view, handler, host, realm) }
            if (delegate == null) {
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
            } else delegate?.onReceivedHttpAuthRequest(view, handler, host, realm)
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?,
        ) {
            // request and errorResponse pass through unchanged to every receiver.
            clients.forEach { it.onReceivedHttpError(view, request, errorResponse) }
            if (delegate == null) {
                super.onReceivedHttpError(view, request, errorResponse)
            } else {
                delegate?.onReceivedHttpError(view, request, errorResponse)
            }
        }

        override fun onReceivedLoginRequest(
            view: WebView?, realm: String?,
            account: String?, args: String?
        ) {
            // realm, account and args are passed along as given; nothing is parsed here.
            clients.forEach { it.onReceivedLoginRequest(view, realm, account, args) }
            if (delegate == null) super.onReceivedLoginRequest(
                view,
                realm,
                account,
                args
            ) else delegate?.onReceivedLoginRequest(view, realm, account, args)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?, error: SslError?
        ) {
            // Every listed client is handed the same SslErrorHandler before the primary or base
            // method sees it. Whatever a client does with it, the final receiver is still called
            // afterwards.
            clients.forEach { it.onReceivedSslError(view, handler, error) }
            if (delegate == null) super.onReceivedSslError(
                view,
                handler,
                error
            ) else delegate?.onReceivedSslError(view, handler, error)
        }

        override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
            // Both scale values pass straight through; the proxy keeps no record of the current
            // scale.
            clients.forEach { it.onScaleChanged(view, oldScale, newScale) }
            if (delegate == null) {
                super.onScaleChanged(view, oldScale, newScale)
            } else {
                delegate?.onScaleChanged(view, oldScale, newScale)
            }
        }

        override fun onTooManyRedirects(
            view: WebView?,
            cancelMsg: Message?,
            continueMsg: Message?
        ) {
            // cancelMsg and continueMsg are shared objects, reaching each listed client and then
            // the primary or base method.
            clients.forEach { it.onTooManyRedirects(view, cancelMsg, continueMsg) }
            if (delegate == null) {
                super.onTooManyRedirects(view, cancelMsg, continueMsg)
            } else {
                delegate?.onTooManyRedirects(view, cancelMsg, continueMsg)
            }
        }

        override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
            // The KeyEvent is the same instance for every receiver.
            clients.forEach { it.onUnhandledKeyEvent(view, event) }
            if (delegate == null) {
                super.onUnhandledKeyEvent(view, event)
            } else {
                delegate?.onUnhandledKeyEvent(view, event)
            }
        }

        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            // Responses from listed clients are dropped; only the primary's result can be
            // returned.
            clients.forEach { it.shouldInterceptRequest(view, url) }
            // The result type is nullable, so a primary that answers null also falls through to
            // super. With no primary, null reaches super as well. A primary answering response R
            // returns R, and super is skipped.
            return (if (delegate == null) {
                null
            } else {
                delegate?.shouldInterceptRequest(view, url)
            }) ?: super.shouldInterceptRequest(view, url)
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
            // Whatever the listed clients return is ignored.
            clients.forEach { it.shouldOverrideKeyEvent(view, event) }
            // The primary returns a non-null Boolean, so the elvis reaches super only when there
            // is no primary. A primary answering false returns false without asking super.
            return if (delegate == null) {
                null
            } else {
                delegate?.shouldOverrideKeyEvent(view, event)
            } ?: super.shouldOverrideKeyEvent(view, event)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // A listed client returning true has no effect on the result; only the primary's
            // answer, or super's with no primary, goes back to WebView.
            clients.forEach { it.shouldOverrideUrlLoading(view, url) }
            return if (delegate == null) {
                null
            } else {
                delegate?.shouldOverrideUrlLoading(view, url)
            } ?: super.shouldOverrideUrlLoading(view, url)
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView?, request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            clients.forEach { it.onReceivedError(view, request, error) }
            // Same routing as the others with the null test inverted: the primary gets the error
            // if set, otherwise the base method does.
            if (delegate != null) delegate?.onReceivedError(
                view,
                request,
                error
            ) else super.onReceivedError(view, request, error)
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?,
        ): WebResourceResponse? {
            // Mirrors the URL-string overload. A null answer from the primary also falls through
            // to super here.
            clients.forEach { it.shouldInterceptRequest(view, request) }
            return (if (delegate == null) {
                null
            } else {
                delegate?.shouldInterceptRequest(view, request)
            }) ?: super.shouldInterceptRequest(view, request)
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(
            view: WebView?, request: WebResourceRequest?,
        ): Boolean {
            // Listed clients' Booleans are discarded; the request-based answer comes from the
            // primary, or from super when there is none.
            clients.forEach { it.shouldOverrideUrlLoading(view, request) }
            return if (delegate == null) {
                null
            } else {
                delegate?.shouldOverrideUrlLoading(view, request)
            } ?: super.shouldOverrideUrlLoading(view, request)
        }


        fun addClient(client: WebViewClient) {
            // takeIf yields null when the client is already listed, so ?.add skips duplicates
            // compared by equals(). Example: setWebViewClient(A), then B, then A again leaves the
            // list [A, B] with A as primary. A is then called twice per callback, once from the
            // list and once as primary.
            clients.takeIf { !it.contains(client) }?.add(client)
        }
    }

    /**
     * Applies the same fan-out to WebChromeClient callbacks: listed clients first with results
     * discarded, then the primary or the base class.
     */
    private class WebChromeClientProxy internal constructor() : WebChromeClient() {
        /**
         * A copy-on-write list here too, so each dispatch iterates a snapshot of the clients.
         */
        private val clients: MutableList<WebChromeClient> = CopyOnWriteArrayList()
        /**
         * While null, every callback in this class is answered by the WebChromeClient base method.
         */
        private var delegate: WebChromeClient? = null


        override fun getDefaultVideoPoster(): Bitmap? {
            // Each client's defaultVideoPoster getter is still invoked and its bitmap thrown away,
            // so getter side effects run.
            clients.forEach { it.defaultVideoPoster }
            // The primary's bitmap is returned when non-null; otherwise super supplies one.
            return (if (delegate == null) {
                null
            } else {
                delegate?.defaultVideoPoster
            }) ?: super.getDefaultVideoPoster()
        }

        override fun getVideoLoadingProgressView(): View? {
            // As with the poster, client views are read and discarded; a null view from the
            // primary falls through to super.
            clients.forEach { it.videoLoadingProgressView }
            return (if (delegate == null) {
                null
            } else {
                delegate?.videoLoadingProgressView
            }) ?: super.getVideoLoadingProgressView()
        }

        override fun getVisitedHistory(callback: ValueCallback<Array<String>>?) {
            // The same ValueCallback goes to every listed client and then to the primary or base
            // method, so more than one of them may invoke it.
            clients.forEach { it.getVisitedHistory(callback) }
            if (delegate == null) {
                super.getVisitedHistory(callback)
            } else {
                delegate?.getVisitedHistory(callback)
            }
        }

        override fun onCloseWindow(window: WebView?) {
            // The closing WebView is passed unchanged to every receiver.
            clients.forEach { it.onCloseWindow(window) }
            if (delegate == null) {
                super.onCloseWindow(window)
            } else {
                delegate?.onCloseWindow(window)
            }
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            clients.forEach { it.onConsoleMessage(consoleMessage) }
            // onConsoleMessage returns a non-null Boolean, so super is asked only when there is no
            // primary.
            return if (delegate == null) {
                null
            } else {
                delegate?.onConsoleMessage(consoleMessage)
            } ?: super.onConsoleMessage(
                consoleMessage
            )
        }

        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            // isDialog, isUserGesture and the shared resultMsg reach every listed client. Only the
            // primary's Boolean, or the base method's, is returned.
            clients.forEach { it.onCreateWindow(view, isDialog, isUserGesture, resultMsg) }
            return if (delegate == null) {
                null
            } else {
                delegate?.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            } ?: super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        }

        override fun onExceededDatabaseQuota(
            url: String?,
            databaseIdentifier: String?,
            quota: Long, estimatedDatabaseSize: Long,
            totalQuota: Long,
            quotaUpdater: WebStorage.QuotaUpdater?
        ) {
            // All six values pass through unchanged, including the one quotaUpdater shared by
            // every receiver.
            clients.forEach {
                it.onExceededDatabaseQuota(
                    url,
                    databaseIdentifier,
                    quota,
                    estimatedDatabaseSize,
                    totalQuota,
                    quotaUpdater
                )
            }
            if (delegate == null) {
                super.onExceededDatabaseQuota(
                    url,
                    databaseIdentifier,
                    quota,
                    estimatedDatabaseSize,
                    totalQuota,
                    quotaUpdater
                )
            } else {
                delegate?.onExceededDatabaseQuota(
                    url,
                    databaseIdentifier,
                    quota,
                    estimatedDatabaseSize,
                    totalQuota,
                    quotaUpdater
                )
            }
        }

        override fun onGeolocationPermissionsHidePrompt() {
            // Carries no arguments; each listed client and then the primary or base method is
            // notified.
            clients.forEach { it.onGeolocationPermissionsHidePrompt() }
            if (delegate == null) {
                super.onGeolocationPermissionsHidePrompt()
            } else {
                delegate?.onGeolocationPermissionsHidePrompt()
            }
        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            // origin and callback reach every receiver unchanged, so any of them may answer the
            // callback.
            clients.forEach { it.onGeolocationPermissionsShowPrompt(origin, callback) }
            if (delegate == null) {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            } else {
                delegate?.onGeolocationPermissionsShowPrompt(origin, callback)
            }
        }

        override fun onHideCustomView() {
            // Listed clients are notified before the primary, matching the show callbacks below.
            clients.forEach { it.onHideCustomView() }
            if (delegate == null) {
                super.onHideCustomView()
            } else {
                delegate?.onHideCustomView()
            }
        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // Every client sees the same JsResult, yet only the primary's Boolean goes back to
            // WebView. With no primary, the base answer is used.
            clients.forEach { it.onJsAlert(view, url, message, result) }
            return if (delegate == null) {
                null
            } else {
                delegate?.onJsAlert(view, url, message, result)
            } ?: super.onJsAlert(
                view,
                url,
                message,
                result
            )
        }

        override fun onJsBeforeUnload(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // Same rule as onJsAlert: a shared JsResult, with the Boolean taken from the primary
            // or super.
            clients.forEach { it.onJsBeforeUnload(view, url, message, result) }
            return if (delegate == null) {
                null
            } else {
                delegate?.onJsBeforeUnload(view, url, message, result)
            } ?: super.onJsBeforeUnload(
                view,
                url,
                message,
                result
            )
        }

        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // The confirm result object is shared in turn by the listed clients and then the
            // primary.
            clients.forEach { it.onJsConfirm(view, url, message, result) }
            return if (delegate == null) {
                null
            } else {
                delegate?.onJsConfirm(view, url, message, result)
            } ?: super.onJsConfirm(
                view,
                url,
                message,
                result
            )
        }

        override fun onJsPrompt(
            view: WebView?,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult?
        ): Boolean {
            // defaultValue and the shared JsPromptResult go to every receiver; the returned
            // Boolean follows the same primary-or-super rule.
            clients.forEach { it.onJsPrompt(view, url, message, defaultValue, result) }
            return if (delegate == null) {
                null
            } else {
                delegate?.onJsPrompt(view, url, message, defaultValue, result)
            } ?: super.onJsPrompt(
                view,
                url,
                message,
                defaultValue,
                result
            )
        }

        override fun onJsTimeout(): Boolean {
            // Client answers are ignored; with a primary, its Boolean is returned and super is not
            // called.
            clients.forEach { it.onJsTimeout() }
            return if (delegate == null) {
                null
            } else {
                delegate?.onJsTimeout()
            } ?: super.onJsTimeout()
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        override fun onPermissionRequest(request: PermissionRequest?) {
            // One PermissionRequest instance is handed to each listed client and then to the
            // primary or base method.
            clients.forEach { it.onPermissionRequest(request) }
            if (delegate == null) {
                super.onPermissionRequest(request)
            } else {
                delegate?.onPermissionRequest(request)
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        override fun onPermissionRequestCanceled(request: PermissionRequest?) {
            // Uses the same order as onPermissionRequest, so every receiver of a request also
            // hears its cancellation.
            clients.forEach { it.onPermissionRequestCanceled(request) }
            if (delegate == null) {
                super.onPermissionRequestCanceled(request)
            } else {
                delegate?.onPermissionRequestCanceled(request)
            }
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // newProgress is forwarded as received; the proxy does not check ranges or ordering
            // between successive values.
            clients.forEach { it.onProgressChanged(view, newProgress) }
            if (delegate == null) {
                super.onProgressChanged(view, newProgress)
            } else {
                delegate?.onProgressChanged(view, newProgress)
            }
        }

        override fun onReachedMaxAppCacheSize(
            requiredStorage: Long, quota: Long,
            quotaUpdater: WebStorage.QuotaUpdater?
        ) {
            // requiredStorage, quota and the shared quotaUpdater pass through unchanged.
            clients.forEach { it.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater) }
            if (delegate == null) {
                super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater)
            } else {
                delegate?.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater)
            }
        }

        override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
            // The icon bitmap is the same instance for every receiver.
            clients.forEach { it.onReceivedIcon(view, icon) }
            if (delegate == null) {
                super.onReceivedIcon(view, icon)
            } else {
                delegate?.onReceivedIcon(view, icon)
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            // A null title reaches each receiver as null.
            clients.forEach { it.onReceivedTitle(view, title) }
            if (delegate == null) {
                super.onReceivedTitle(view, title)
            } else {
                delegate?.onReceivedTitle(view, title)
            }
        }

        override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {
            // url and the precomposed flag are forwarded as given.
            clients.forEach { it.onReceivedTouchIconUrl(view, url, precomposed) }
            if (delegate == null) {
                super.onReceivedTouchIconUrl(view, url, precomposed)
            } else {
                delegate?.onReceivedTouchIconUrl(view, url, precomposed)
            }
        }

        override fun onRequestFocus(view: WebView?) {
            // The WebView asking for focus is passed unchanged to every receiver.
            clients.forEach { it.onRequestFocus(view) }
            if (delegate == null) {
                super.onRequestFocus(view)
            } else {
                delegate?.onRequestFocus(view)
            }
        }

        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            // This two-argument form and the orientation form below are separate overrides;
            // neither calls the other here.
            clients.forEach { it.onShowCustomView(view, callback) }
            if (delegate == null) {
                super.onShowCustomView(view, callback)
            } else {
                delegate?.onShowCustomView(view, callback)
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri?>?>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // The same filePathCallback is handed to every listed client and the primary, while
            // only the primary's Boolean, or super's, is returned.
            clients.forEach { it.onShowFileChooser(webView, filePathCallback, fileChooserParams) }
            return if (delegate == null) {
                null
            } else {
                delegate?.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            } ?: super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }

        override fun onShowCustomView(
            view: View?, requestedOrientation: Int,
            callback: CustomViewCallback?
        ) {
            // requestedOrientation is passed through unchanged alongside the shared
            // CustomViewCallback.
            clients.forEach { it.onShowCustomView(view, requestedOrientation, callback) }
            if (delegate == null) {
                super.onShowCustomView(view, requestedOrientation, callback)
            } else {
                delegate?.onShowCustomView(view, requestedOrientation, callback)
            }
        }
    }
}
