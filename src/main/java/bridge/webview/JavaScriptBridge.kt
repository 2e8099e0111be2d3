/*
 * Exposes three JavaScript-callable entry points on a WebView, each wrapping the incoming bridge
 * name and message into a JsCallOriginInfo and passing it to JsBridge, either fire-and-forget or
 * synchronously. Each call is logged first, and missing arguments make it a no-op that returns
 * null. Any Exception thrown by JsBridge is printed and then sent through one shared ErrorReporter
 * to MonitorReporter, tagged with an error type naming the entry point.
 */
package bridge.webview

import android.webkit.JavascriptInterface
import app.call.JsCallType
import app.manager.BridgeLogger
import app.monitor.MonitorReporter
import com.bytedance.sdk.bytebridge.base.monitor.BridgeMonitorInfo
import com.bytedance.sdk.bytebridge.web.conduct.JsBridge
import com.bytedance.sdk.bytebridge.web.context.IWebView
import com.bytedance.sdk.bytebridge.web.widget.JsCallGlobalErrorType
import com.bytedance.sdk.bytebridge.web.widget.JsCallOriginInfo

class JavaScriptBridge(private val webView: IWebView) {
    /**
     * Hands JS bridge calls from the WebView to [JsBridge]; failures are
     * reported to the monitor.
     */

    @JavascriptInterface
    fun call(bridgeName: String?, message: String?): String? {
        BridgeLogger.log("ByteBridge-JavaScriptInterfaceModule", "call - $bridgeName $message")
        var callInfo: JsCallOriginInfo? = null
        // Both arguments are required; if either is null, nothing is dispatched and no error is
        // reported.
        if (bridgeName != null && message != null) {
            callInfo = JsCallOriginInfo(
                bridgeName = bridgeName,
                bridgeMessage = message,
                jsCallType = JsCallType.JS_CALL
            )
            try {
                JsBridge.onJsbridgeRequest(webView, callInfo)
            } catch (e: Exception) {
                e.printStackTrace()
                reporter.report(
                    JsCallGlobalErrorType.JAVASCRIPT_INTERFACE_CALL,
                    webView,
                    callInfo
                )
            }
        }
        // The asynchronous path always returns null to JavaScript, whether or not dispatch
        // succeeded.
        return null
    }

    @JavascriptInterface
    fun callSync(bridgeName: String?, message: String?): String? {
        var callInfo: JsCallOriginInfo? = null
        BridgeLogger.log("ByteBridge-JavaScriptInterfaceModule", "callSync - $bridgeName $message")
        if (bridgeName != null && message != null) {
            callInfo = JsCallOriginInfo(
                bridgeName = bridgeName,
                bridgeMessage = message,
                jsCallType = JsCallType.JS_CALL_SYNC,
            )
            try {
                // The synchronous result is serialized to a JSON string and returned straight to
                // the JavaScript caller.
                return JsBridge.onJsbridgeRequestSync(webView, callInfo)
                    .toJSON().toString()
            } catch (e: Exception) {
                e.printStackTrace()
                reporter.report(
                    JsCallGlobalErrorType.JAVASCRIPT_INTERFACE_CALL_SYNC,
                    webView,
                    callInfo
                )
            }
        }
        // Reached on null arguments or after a caught exception, so JavaScript sees null in both
        // cases.
        return null
    }

    /**
     * Entry point that receives only the raw message.
     */
    @JavascriptInterface
    fun _invokeMethod(message: String?): String? {
        BridgeLogger.log("ByteBridge-JavaScriptInterfaceModule", "_invokeMethod - $message")
        var callInfo: JsCallOriginInfo? = null
        if (message != null) {
            // Only the raw message is known here, so the single-argument constructor is used
            // rather than passing a bridge name and call type.
            callInfo = JsCallOriginInfo(message)
            try {
                JsBridge.onJsbridgeRequest(webView, callInfo)
            } catch (e: Exception) {
                e.printStackTrace()
                reporter.report(
                    JsCallGlobalErrorType.JAVASCRIPT_INTERFACE_INVOKE_METHOD,
                    webView,
                    callInfo
                )
            }
        }
        return null
    }

    companion object {
        /**
         * One reporter is shared by all bridge instances; it holds no state of its own.
         */
        private val reporter : ErrorReporter =  ErrorReporter()
    }
    class ErrorReporter() {
        private fun buildMonitorInfo(webView: IWebView): BridgeMonitorInfo.a_2 {
            // Only the WebView's runtime class name and the current time are filled in; the other
            // fields are left as empty strings.
            val webViewName = webView::class.java.name
            return BridgeMonitorInfo.a_2("", webViewName, "", System.currentTimeMillis())
        }

        fun report(
            errorType: JsCallGlobalErrorType,
            webview: IWebView,
            callInfo: JsCallOriginInfo,
        ) {
            MonitorReporter.report(
                BridgeMonitorInfo(
                    callInfo,
                    errorType,
                    buildMonitorInfo(webview)
                )
            )
        }
    }
}
