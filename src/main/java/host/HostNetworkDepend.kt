/*
 * Carries bridge HTTP string requests out through a shared OkHttp client. requestForString turns
 * the NetworkRequest into an OkHttp Request (headers, then a method-specific URL and body), runs
 * it synchronously on the calling thread, and wraps the outcome in HttpResponseWrapper, which the
 * caller reads for body, status, headers and error. ClientFactory builds the client once, on first
 * use, through the lazy field, so all calls share its 30-second timeouts. Failures do not throw
 * out of requestForString; they become a negative status code and a stored exception.
 */
package host

import app.network.HttpMethod
import app.network.NetworkResponse
import app.network.NetworkStream
import bridge.util.JsonUtils
import com.bytedance.ies.xbridge.base.runtime.depend.IHostNetworkDepend
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class HostNetworkDepend : IHostNetworkDepend {

    override fun getAPIParams(): Map<String, Any> {
        return emptyMap()
    }

    /**
     * Built on first access and then reused for every request on this instance; ClientFactory is
     * the initializer function.
     */
    private val httpClient: Lazy<OkHttpClient> = lazy ( ClientFactory )

    override fun requestForString(
        method: HttpMethod,
        request: app.network.NetworkRequest
    ): app.network.NetworkResponse {
        val requestBuilder: Request.Builder = Request.Builder()
        val contentType = request.contentType
        if (contentType != null) {
            // Content-Type is added first, so a Content-Type entry in request.headers is added as
            // a second value rather than replacing it.
            requestBuilder.addHeader("Content-Type", contentType)
        }
        request.headers?.entries?.iterator()?.let {
            for (item in it) {
                requestBuilder.addHeader(item.key, item.value)
            }
        }
        var requestUrl: String? = null
        when (method) {
            HttpMethod.GET -> {
                // Params become a query string, e.g. {a=1, b=2} on "u" gives "u?a=1&b=2"; with no
                // params the URL ends in "?" (or "&" when it already has a query).
                var requestParamString =
                    if (request.params == null) "" else request.params?.map { it.key + '=' + it.value }
                        ?.joinToString("&")
                val separator = if (request.url.contains('?')) '&' else '?'
                requestParamString = "${request.url}${separator}${requestParamString}"
                requestUrl = requestParamString
                requestBuilder.get()
            }
            HttpMethod.DELETE, HttpMethod.POST, HttpMethod.PUT -> {
                var formBody = FormBody.Builder()
                val requestBody: RequestBody
                // Only an exact "application/json" content type sends params as a JSON body; any
                // other value, including null, sends them form-encoded, e.g. {a=1} becomes a=1.
                if (request.contentType == "application/json") {
                    val mediaTypeJson = "application/json".toMediaTypeOrNull()
                    val paramsJsonObject = JsonUtils.toJsonObject(request.params ?: emptyMap())
                    requestBody = paramsJsonObject.toString().toRequestBody(mediaTypeJson)
                } else {
                    request.params?.entries?.iterator()?.let {
                        for (item in it) {
                            formBody.add(item.key, item.value)
                        }
                    }
                    requestBody = formBody.build()
                }
                requestUrl = request.url
                // DELETE carries the same body as POST and PUT.
                when (method) {
                    HttpMethod.POST -> requestBuilder.post(requestBody)
                    HttpMethod.PUT -> requestBuilder.put(requestBody)
                    else -> requestBuilder.delete(requestBody)
                }
            }
            else -> {
            }
        }

        var response: Response? = null
        var error: Exception? = null
        var errorCode: Int = 0
        // The request is built inside the try, so a malformed URL also ends as error -1001.
        try {
            // For methods other than the four handled, requestUrl stays null, no URL is set and
            // build() throws, so the call returns status -1001.
            requestUrl?.let { requestBuilder.url(it) }
            val request: Request = requestBuilder.build()
            response = httpClient.value.newCall(request).execute()

        } catch (exeption: Exception) {
            error = exeption
            // Timeouts get -1002 so callers can tell them apart from any other failure, which gets
            // -1001.
            if (exeption is SocketTimeoutException) {
                errorCode = -1002
            } else {
                errorCode = -1001
            }
        }
        return HttpResponseWrapper(response, errorCode, error)
    }

    /**
     * Read-only view of one call result: response is non-null exactly when the call completed, and
     * errorCode is then 0.
     */
    internal class HttpResponseWrapper(
        private val response: Response?, private val errorCode: Int, private val exception: Exception?
    ) : NetworkResponse() {

        override fun getBody(): String {
            var responseBody = ""
            // On failure there is no response, so the body is empty.
            if (errorCode == 0) {
                responseBody = response?.body?.string() ?: ""
            }
            return responseBody
        }

        override fun getError(): Throwable? {
            return exception
        }

        /**
         * A completed call reports the HTTP code, e.g. 404; a failed one reports -1001 or -1002 in
         * its place.
         */
        override fun getStatusCode(): Int? {
            var statusCode: Int? = null
            if (response != null) {
                statusCode = response.code
            } else {
                statusCode = errorCode
            }
            return statusCode
        }

        override fun getHeaders(): LinkedHashMap<String, String> {
            val responseHeaders = LinkedHashMap<String, String>()
            if (response != null) {
                val headers: Headers? = response.headers
                if (headers != null) {
                    // For a header name that repeats, only the value get() returns, the last one,
                    // is kept.
                    for (key in headers.names()) {
                        responseHeaders.put(key, headers.get(key) ?: "")
                    }
                }
            }
            return responseHeaders
        }

        override fun getContentType(): String? {
            val response = this.response ?: return null
            return response.header("Content-Type")
        }

    }

    internal object ClientFactory : (() -> OkHttpClient) {
        override fun invoke(): OkHttpClient {
            return OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)  //连接超时
                .readTimeout(30, TimeUnit.SECONDS)     //读取超时
                .writeTimeout(30, TimeUnit.SECONDS)    //写入超时
                .build()
        }
    }

    override fun requestForStream(
        method: HttpMethod, request: app.network.NetworkRequest
    ): NetworkStream {
        TODO("Not yet implemented")
    }
}
