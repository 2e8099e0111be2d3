/*
 * Writes one debug logcat line per response, giving the URL, status code and body text.
 */
package com.melnerex.apiclient.infrastructure.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs the URL, status and body of each response; the body is peeked, so callers still read it.
 */
class ResponseLogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // peekBody copies at most 64 KiB, so a larger body is logged cut short while the original
        // stays readable.
        Log.d("ResponseLogInterceptor", "${response.request.url} ${response.code} ${response.peekBody(MAX_LOG_BYTES).string()}")
        return response
    }

    companion object {
        private const val MAX_LOG_BYTES = 64 * 1024L
    }
}
