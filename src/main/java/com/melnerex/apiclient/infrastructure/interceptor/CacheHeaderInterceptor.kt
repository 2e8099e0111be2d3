package com.melnerex.apiclient.infrastructure.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor: a request that asks for a Cache-Control policy gets that policy on its
 * response, so OkHttp's cache keeps the reply as the request asked.
 */
class CacheHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // A request without Cache-Control gets its response untouched.
        val cacheControl = request.header("Cache-Control") ?: return response
        return response.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", cacheControl)
            .build()
    }
}
