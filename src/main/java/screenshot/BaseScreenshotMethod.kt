/*
 * Bridge handler for x.screenshot. The untyped handle parses the JSON into ScreenshotParams and
 * gives the abstract typed handle a ScreenshotCallback. The subclass reports either a
 * ScreenshotResult or an error code and message, and the wrapper turns that into the bridge's
 * success map or its failure call.
 */
package screenshot

import app.bridge.Bridge
import app.bridge.base.BaseHandler
import app.method.MethodType
import bridge.core.JsonObject
import screenshot.data.ScreenshotParams
import screenshot.data.ScreenshotResult

/** Base of x.screenshot: captures the page or the screen for the page. */
abstract class BaseScreenshotMethod : BaseHandler() {
    override val name: String = "x.screenshot"

    override val access = Access.PRIVATE

    override fun provideParamModel(): Class<ScreenshotParams> = ScreenshotParams::class.java

    override fun provideResultModel(): Class<ScreenshotResult> = ScreenshotResult::class.java

    override fun handle(params: JsonObject, callback: Bridge.Callback, type: MethodType) {
        handle(ScreenshotParams.parse(params), object : ScreenshotCallback {
            override fun onSuccess(result: ScreenshotResult) {
                val path = result.path
                // This onFailure is the wrapper's own, so a null path goes out as code 0 with
                // "screenshot fail". A success therefore always carries a path: a result path of
                // "/cache/a.png" is sent as {"path": "/cache/a.png"}.
                if (path == null) onFailure(0, "screenshot fail")
                else this@BaseScreenshotMethod.onSuccess(callback, mapOf("path" to path))
            }

            override fun onFailure(code: Int, msg: String) {
                this@BaseScreenshotMethod.onFailure(callback, code, msg)
            }
        }, type)
    }

    abstract fun handle(params: ScreenshotParams, callback: ScreenshotCallback, type: MethodType)

    interface ScreenshotCallback {
        fun onSuccess(result: ScreenshotResult)

        fun onFailure(code: Int, msg: String)
    }
}
