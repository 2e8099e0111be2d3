/*
 * Makes the pages' HTTP calls through the host's network dependency. Headers and query params
 * arrive as bridge JSON and are flattened to strings, with scalar values only. Each verb builds a
 * NetworkRequest, and answer turns the response into exactly one callback: onError, or onSuccess
 * with a parsed JSON body.
 */
package bridge.http

import app.network.NetworkRequest
import app.network.NetworkResponse
import app.network.UrlBuilder
import bridge.core.DataType
import bridge.core.JsonObject
import bridge.core.MethodType
import com.bytedance.ies.xbridge.base.runtime.depend.IHostNetworkDepend
import org.json.JSONObject

/** Answer of a bridge HTTP call: the body as JSON, the response headers and the status code. */
abstract class HttpCallback {
    abstract fun onSuccess(body: JSONObject, responseHeader: LinkedHashMap<String, String>, statusCode: Int?)

    abstract fun onError(statusCode: Int?, throwable: Throwable)
}

/**
 * Makes the pages' HTTP calls through the host's network dependency.
 */
class HttpClient {

    /** Request headers from the page; names in lower case, values as strings. */
    fun buildHeaders(header: JsonObject?): LinkedHashMap<String, String> {
        val headers = LinkedHashMap<String, String>()
        // Names are lower-cased, so "Accept" and "accept" collapse into one entry that keeps
        // whichever comes later; objects, arrays and nulls are dropped.
        header?.let { toStrings(it).forEach { (k, v) -> headers[k.lowercase()] = v } }
        return headers
    }

    /** The url with the page's query params added. */
    fun buildUrl(url: String, params: JsonObject?, type: MethodType): String {
        val builder = UrlBuilder(url)
        params?.let { toStrings(it).forEach { (k, v) -> builder.addParam(k, v) } }
        return builder.build()
    }

    /** The host adds a GET's params to the url as they are, so the query goes to it as params, still encoded. */
    fun get(url: String, headers: LinkedHashMap<String, String>, callback: HttpCallback, depend: IHostNetworkDepend?) {
        val query = LinkedHashMap<String, String>()
        // Splits the query after the first '?' on '&', and each pair on its first '='. For
        // example, "u?x=1&y&t=a=b&x=2" gives x="2", y="" and t="a=b"; a repeated key keeps its
        // last value.
        url.substringAfter('?', "").split('&').filter { it.isNotEmpty() }.forEach {
            query[it.substringBefore('=')] = it.substringAfter('=', "")
        }
        // The url goes to the host without its query.
        answer(NetworkRequest(url.substringBefore('?')).setHeaders(headers).setParams(query).get(depend), callback)
    }

    fun delete(url: String, headers: LinkedHashMap<String, String>, callback: HttpCallback, depend: IHostNetworkDepend?) {
        answer(NetworkRequest(url).setHeaders(headers).delete(depend), callback)
    }

    fun post(url: String, headers: LinkedHashMap<String, String>, contentType: String, body: JSONObject, callback: HttpCallback, depend: IHostNetworkDepend?) {
        answer(withBody(url, headers, contentType, body).post(depend), callback)
    }

    fun put(url: String, headers: LinkedHashMap<String, String>, contentType: String, body: JSONObject, callback: HttpCallback, depend: IHostNetworkDepend?) {
        answer(withBody(url, headers, contentType, body).put(depend), callback)
    }

    private fun withBody(url: String, headers: LinkedHashMap<String, String>, contentType: String, body: JSONObject): NetworkRequest {
        val params = LinkedHashMap<String, String>()
        // Each body field is also sent as a string param; a nested object turns into its JSON text
        // and an explicit null into "null".
        body.keys().forEach { params[it] = body.get(it).toString() }
        return NetworkRequest(url).setHeaders(headers).setContentType(contentType)
            .setParams(params).setBody(body.toString().toByteArray())
    }

    /**
     * Checks run in order: no response, a reported error, a body that is not JSON, and only then
     * success.
     */
    private fun answer(response: NetworkResponse?, callback: HttpCallback) {
        if (response == null) {
            // A null response is reported as the host not providing a network dependency, with no
            // status code.
            callback.onError(null, IllegalStateException("network depend not provided in host"))
            return
        }
        val error = response.getError()
        if (error != null) {
            callback.onError(response.getStatusCode(), error)
            return
        }
        val body = try {
            // An empty body, as with a 204 reply, fails to parse and ends in onError with the
            // status code.
            JSONObject(response.getBody())
        } catch (e: Exception) {
            callback.onError(response.getStatusCode(), e)
            return
        }
        callback.onSuccess(body, response.getHeaders(), response.getStatusCode())
    }

    private fun toStrings(map: JsonObject): Map<String, String> {
        val out = LinkedHashMap<String, String>()
        val keys = map.keys()
        while (keys.hasNextKey()) {
            val k = keys.nextKey()
            when (map.getType(k)) {
                DataType.STRING -> out[k] = map.getString(k)
                DataType.INT -> out[k] = map.getInt(k).toString()
                DataType.LONG -> out[k] = map.getLong(k).toString()
                // Doubles print in Kotlin form: 1.5 gives "1.5" and 1e21 gives "1.0E21".
                DataType.NUMBER -> out[k] = map.getDouble(k).toString()
                DataType.BOOL -> out[k] = map.getBoolean(k).toString()
                else -> {}
            }
        }
        return out
    }

    companion object {
        /**
         * One shared client; it holds no fields, so every caller can use the same one.
         */
        @JvmStatic
        val instance = HttpClient()
    }
}
