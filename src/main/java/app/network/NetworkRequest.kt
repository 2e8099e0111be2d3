/*
 * Holds the URL, headers, query parameters, body and content type of one HTTP request, built by
 * chaining setters that each return the same instance. The get, post, put and delete methods pass
 * this request, with the matching HttpMethod, to the supplied host network dependency, which
 * performs the call and produces the NetworkResponse.
 */
package app.network

import com.bytedance.ies.xbridge.base.runtime.depend.IHostNetworkDepend

/**
 * The fields carry JvmField, so Java reads them directly and the hand-written getters do not clash
 * with generated accessors.
 */
class NetworkRequest(@JvmField var url: String) {

    @JvmField
    var headers: LinkedHashMap<String, String>? = null
    @JvmField
    var cache: Boolean = false
    @JvmField
    var params: Map<String, String>? = null
    @JvmField
    var body: ByteArray? = null
    @JvmField
    var contentType: String? = null


    fun delete(depend: IHostNetworkDepend?): NetworkResponse? {
        // A null dependency gives null at once and nothing is sent; the other verbs behave the
        // same way.
        return depend?.requestForString(HttpMethod.DELETE, this)
    }

    fun setHeaders(headers: LinkedHashMap<String, String>): NetworkRequest {
        this.headers = headers
        return this
    }

    fun setParams(params: Map<String, String>): NetworkRequest {
        this.params = params
        return this
    }

    fun setCache(cache: Boolean): NetworkRequest {
        this.cache = cache
        return this
    }

    fun setBody(body: ByteArray?): NetworkRequest {
        this.body = body
        return this
    }

    fun setContentType(contentType: String): NetworkRequest {
        this.contentType = contentType
        return this
    }

    fun get(depend: IHostNetworkDepend?): NetworkResponse? {
        return depend?.requestForString(HttpMethod.GET, this)
    }

    fun post(depend: IHostNetworkDepend?): NetworkResponse? {
        return depend?.requestForString(HttpMethod.POST, this)
    }

    fun getContentType(): String? {
        return contentType
    }

    fun put(depend: IHostNetworkDepend?): NetworkResponse? {
        return depend?.requestForString(HttpMethod.PUT, this)
    }

    fun getHeaders(): LinkedHashMap<String, String>? {
        return headers
    }

    fun getParams(): Map<String, String>? {
        return params
    }

    fun getUrl(): String {
        return url
    }
}
