/*
 * Parameter and result models for x.screenshot. parse copies the three string fields straight from
 * the JSON without checking their values, and ScreenshotResult carries the single path the handler
 * reports back.
 */
package screenshot.data

import bridge.core.JsonObject
import param.BaseParams
import result.BaseRequest

/** x.screenshot parameters: format ("png" or jpeg), source ("screen" or the page), resultType ("fileURL" or gallery). */
class ScreenshotParams : BaseParams() {
    var format: String? = null
    var source: String? = null
    var resultType: String? = null

    companion object {
        @JvmStatic
        fun parse(params: JsonObject): ScreenshotParams = ScreenshotParams().apply {
            format = params.getString("format")
            source = params.getString("source")
            resultType = params.getString("resultType")
        }
    }
}

/** x.screenshot result: a cache file path or a gallery content URI. */
class ScreenshotResult : BaseRequest() {
    /**
     * Stays null unless set, and BaseScreenshotMethod turns a null path into a failure.
     */
    var path: String? = null
}
