/*
 * Holds the HTTP code, response body and headers of a bridged call, and flattens them into a plain
 * map keyed httpCode, response and header.
 */
package app.bridge2

import response.BaseResponse

class BridgeResponse : BaseResponse() {
    var httpCode: Int? = null
    var response: Map<String, Any>? = null
    var header: Map<String, Any>? = null

    companion object {
        @JvmStatic
        fun toMap(data: BridgeResponse): Map<String, Any>? {
            val httpCode = data.httpCode
            val response = data.response
            if (httpCode == null || response == null)
                return null
            return mutableMapOf<String, Any>().also {
                it["httpCode"] = httpCode
                it["response"] = response
                data.header?.let { header ->
                    it["header"] = header
                }
            }
        }
    }
}
