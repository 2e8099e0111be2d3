/*
 * Sends a single request to another server. The path, query, method and body stay the same.
 */
package com.melnerex.apiclient.infrastructure.interceptor

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A request that carries a `real_url` header is sent to that URL's scheme, host and port instead of
 * the base URL's; the header itself is not sent.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A missing or unparsable header leaves the request unchanged.
        val realUrl = request.header(REAL_URL)?.toHttpUrlOrNull() ?: return chain.proceed(request)
        // The port follows the header URL. When that URL names none, the scheme's default is used,
        // such as 443 for https.
        val url = request.url.newBuilder()
            .scheme(realUrl.scheme)
            .host(realUrl.host)
            .port(realUrl.port)
            .build()
        return chain.proceed(request.newBuilder().removeHeader(REAL_URL).url(url).build())
    }

    companion object {
        private const val REAL_URL = "real_url"
    }
}
