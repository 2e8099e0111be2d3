/*
 * Runs an HTTP request described by a bridge request and reports the result through the bridge
 * callback. doRequest checks the URL on the caller's thread and hands the rest to an executor.
 * There the shared HttpClient builds the headers and the URL, and the method name selects get,
 * post, put or delete. An HttpCallback turns the HTTP result into a BridgeResponse. The executor
 * and the network dependency both come from the runtime in this handler's context first, then from
 * the global runtime.
 */
package app.network.bridge

import android.text.TextUtils
import android.util.Log
import app.bridge.BaseBridgeHandler
import app.bridge2.BridgeRequest
import app.bridge2.BridgeResponse
import bridge.http.HttpCallback
import bridge.http.HttpClient
import bridge.json.JsonConverter
import bridge.model.BodyType
import bridge.model.JsonElement
import bridge.model.JsonObject
import bridge.model.MethodType
import bridge.runtime.BridgeRuntime
import com.bytedance.ies.xbridge.base.runtime.depend.IHostNetworkDepend
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

//网络请求
class NetworkBridgeMethod : BaseBridgeHandler() {

    companion object {
        var TAG: String = NetworkBridgeMethod::class.java.simpleName
    }

    /**
     * Prefers the runtime's normal executor. The fallback pool has no core threads and at most
     * 128, and idle threads end after 30 seconds. With a SynchronousQueue, a task that arrives
     * while all 128 are busy is rejected. A new fallback pool is built on every call when no
     * runtime executor exists.
     */
    private fun getExecutor(): ExecutorService {
        return (provideContext(BridgeRuntime::class.java)?.j()
            ?: BridgeRuntime.b()?.j())?.normalThreadExecutor ?: ThreadPoolExecutor(
                0,
                128,
                30L,
                TimeUnit.SECONDS,
                SynchronousQueue()
            )
    }


    /**
     * Uses the same lookup order as getExecutor. It may return null, which goes straight to the
     * client calls.
     */
    private fun findNetworkDepend(): IHostNetworkDepend? {
        return provideContext(BridgeRuntime::class.java)?.h()
            ?: BridgeRuntime.b()?.h()
    }

    override fun doRequest(
        params: BridgeRequest,
        callback: Callback,
        type: MethodType
    ) {
        val header = params.header
        val body = params.body
        var jsonObject: JsonObject? = null
        // Only a Map-typed JsonElement body becomes a JSON object. Any other body is dropped, and
        // post and put then send an empty JSONObject.
        if (body is JsonElement) {
            jsonObject = if (body.type == BodyType.Map) {
                body.asJsonObject()
            } else {
                null
            }
        }
        val queryParams = params.params
        // Checked before scheduling, so an empty or null URL fails at once with code 0.
        if (TextUtils.isEmpty(params.url)) {
            callback.onFailure(0, "url is empty")
            return
        }
        getExecutor().execute(Runnable {
            val client = HttpClient.instance
            val headerMap = client.buildHeaders(header)
            // A content type supplied by the caller overrides the form-urlencoded default used for
            // post and put.
            var contentType: String? = null
            // 判断头部是否包含content-type
            if (headerMap.containsKey("content-type")) {
                contentType = headerMap["content-type"]
            }
            // 构建url
            val requestUrl = client.buildUrl(params.url, queryParams, type)
            // 回调
            val httpCallback = object : HttpCallback() {
                override fun onSuccess(
                    body: JSONObject,
                    responseHeader: LinkedHashMap<String, String>,
                    statusCode: Int?
                ) {
                    val bridgeResponse = BridgeResponse()
                    // A null status is stored as -1 in the success response.
                    bridgeResponse.httpCode = statusCode ?: -1
                    bridgeResponse.header = responseHeader
                    try {
                        val requestId = responseHeader["x-tt-logid"]
                        val hashMap = LinkedHashMap<String, Any>()
                        // Copies every top-level key of the response JSON. A failure here is only
                        // logged, and the response is still delivered, possibly without a body
                        // map.
                        for (key in body.keys().asSequence()) {
                            val value = body[key]
                            hashMap[key] = value
                        }
                        // The x-tt-logid response header is exposed as _Header_RequestID, or as an
                        // empty string when it is absent.
                        hashMap["_Header_RequestID"] = if (requestId == null) "" else requestId
                        bridgeResponse.response = hashMap
                    } catch (throwable: Throwable) {
                        Log.e(TAG, "parse response body failed", throwable)
                    }
                    callback.onSuccess(bridgeResponse)
                }

                override fun onError(statusCode: Int?, throwable: Throwable) {
                    val bridgeResponse = BridgeResponse()
                    // Errors without a status code are reported as -408.
                    val code = if (statusCode != null) statusCode.toInt() else -408
                    bridgeResponse.httpCode = code
                    val hashMap = LinkedHashMap<String, Any>()
                    hashMap["errCode"] = code
                    var message = throwable.message
                    if (message == null) {
                        message = ""
                    }
                    hashMap["message"] = message
                    hashMap["prompts"] = ""
                    bridgeResponse.response = hashMap
                    // The failure code is always 0 with an empty message. The details travel in
                    // the response map as errCode, message and an empty prompts.
                    callback.onFailure(0, "", bridgeResponse)
                }
            }

            val httpClientStringBuilt = requestUrl
            val method = params.method
            val contentType2 = if (contentType != null) {
                contentType
            } else {
                "application/x-www-form-urlencoded"
            }
            // Locale.ROOT keeps case folding independent of the device language. Any method other
            // than these four is reported through the failure callback with code 0.
            when (method.lowercase(Locale.ROOT)) {
                "get" -> {
                    client.get(
                        httpClientStringBuilt,
                        headerMap,
                        httpCallback,
                        findNetworkDepend(),
                    )
                }

                "post" -> {
                    val requestBody = if (jsonObject != null) {
                        JsonConverter.toJsonObject(jsonObject)
                    } else {
                        JSONObject()
                    }
                    // Post also writes the content type into the headers under "Content-Type",
                    // while put passes it only as an argument.
                    headerMap["Content-Type"] = contentType2
                    client.post(
                        httpClientStringBuilt,
                        headerMap,
                        contentType2,
                        requestBody,
                        httpCallback,
                        findNetworkDepend(),
                    )
                }

                "put" -> {
                    client.put(
                        httpClientStringBuilt,
                        headerMap,
                        contentType2,
                        if (jsonObject != null) {
                            JsonConverter.toJsonObject(jsonObject)
                        } else {
                            JSONObject()
                        },
                        httpCallback,
                        findNetworkDepend(),
                    )
                }
                "delete" -> {
                    // Like get, delete sends no body.
                    client.delete(
                        httpClientStringBuilt,
                        headerMap,
                        httpCallback,
                        findNetworkDepend()
                    )
                }
                else -> {
                    callback.onFailure(0, "unsupported method: $method")
                }
            }
        })

    }

}
