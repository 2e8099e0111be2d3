/*
 * Builds a BridgeRequest from a JSON object. It returns null when url or method is empty, and
 * copies body, params and header as read, without checks.
 */
package app.bridge2

import json.JsonObject
import json.getJsonObject
import json.getString
import request.BaseRequest

class BridgeRequest : BaseRequest() {
    lateinit var url: String
    lateinit var method: String
    var body: Any? = null
    var params: JsonObject? = null
    var header: JsonObject? = null

    companion object {
        @JvmStatic
        fun fromJson(data: JsonObject): BridgeRequest? {
            val url = data.getString("url")
            if (url == "")
                return null
            val method = data.getString("method")
            if (method == "")
                return null
            // body is read raw with the index operator, so it may hold any JSON value, not only an
            // object.
            val body = data["body"]
            val params = data.getJsonObject("params")
            val header = data.getJsonObject("header")
            return BridgeRequest().also {
                it.url = url
                it.method = method
                it.body = body
                it.params = params
                it.header = header
            }
        }
    }

}
