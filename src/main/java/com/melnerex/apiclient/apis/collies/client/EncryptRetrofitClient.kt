/*
 * Builds Retrofit instances configured from an ApiConfig, all derived from one shared OkHttpClient
 * and one on-disk cache. getApiRetrofit adds timeouts, the cache and interceptors to a copy of the
 * shared client. For encrypted configs it then bypasses any proxy; for plain ones it adds Host and
 * Sign headers. Converters come from EncryptConverterFactory for the same config, and calls are
 * adapted to RxJava2 types.
 */
package com.melnerex.apiclient.apis.collies.client

import android.os.Environment
import com.melnerex.apiclient.apis.collies.ApiConfig
import com.melnerex.apiclient.apis.collies.factory.EncryptConverterFactory
import com.melnerex.apiclient.apis.collies.interceptor.NetWorkErrorInterceptor
import com.melnerex.apiclient.infrastructure.Md5Utils
import com.melnerex.apiclient.infrastructure.interceptor.CacheHeaderInterceptor
import com.melnerex.apiclient.infrastructure.interceptor.RequestInterceptor
import java.io.File
import java.net.Proxy
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class EncryptRetrofitClient private constructor() {

    private fun getLogInterceptor(): Interceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return httpLoggingInterceptor
    }

    // Hash of a fixed prefix and the current hour, sent as the "Sign" header
    internal val sign: String get() {
        try {

            // The hour-resolution pattern formats every moment from 14:00 to 14:59 of a day the
            // same way, using the device's default time zone, so the hashed value changes once an
            // hour.
            val md5 = Md5Utils.md5("examplecorp" + SimpleDateFormat("yyyy-MM-dd HH").format(Date(System.currentTimeMillis())))
            return md5
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

    }

    private fun setSignHeaderInterceptor(apiConfig: ApiConfig): Interceptor {
        return Interceptor {
            val originalRequest = it.request()

            return@Interceptor it.proceed(originalRequest.newBuilder()
                    .header("Host", URI(apiConfig.apiHost).authority)
                    .header("Sign", sign).build())
        }
    }



    fun getApiRetrofit(apiConfig: ApiConfig): Retrofit {
        // newBuilder keeps the shared client's connection pool and dispatcher. Application
        // interceptors run in the order added, so the body logger runs before the sign interceptor
        // and its log lacks the Host and Sign headers.
        val httpClient = okHttpClient.newBuilder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .cache(cache)
                .addInterceptor(NetWorkErrorInterceptor(apiConfig))
                .addNetworkInterceptor(CacheHeaderInterceptor()) // 添加缓存头拦截器
                .addInterceptor(RequestInterceptor())
                .addInterceptor(getLogInterceptor())
                .let {
                    // Only one branch applies. Encrypted configs ignore any system proxy and send
                    // no Sign header; unencrypted ones get the sign interceptor.
                    return@let if (apiConfig.isEncrypt) {
                        it.proxy(Proxy.NO_PROXY)
                    } else {
                        it.addInterceptor(setSignHeaderInterceptor(apiConfig))
                    }
                }
                .build()

        val retrofitBuild = Retrofit.Builder()
                .client(httpClient)
                .baseUrl(apiConfig.apiHost)
                .addConverterFactory(EncryptConverterFactory.create(apiConfig))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        return retrofitBuild
    }

    companion object {
        /**
         * Volatile so the double-checked lock in getInstance hands other threads a fully built
         * instance.
         */
        @Volatile
        private var instance: EncryptRetrofitClient? = null
        @JvmStatic
        val okHttpClient = OkHttpClient()

        @JvmStatic
        val CacheSize: Long = 1024*1024*20
        @JvmStatic
        var cacheDirectory: String = Environment.getDataDirectory().absolutePath + "/collies_encrypt_retrofit_client_caches"
        /**
         * One 20 MiB cache, 1024*1024*20 bytes, shared by every client built here, stored in a
         * directory under the data partition.
         */
        @JvmStatic
        var cache: Cache = Cache(File(cacheDirectory),CacheSize)

        fun getInstance(): EncryptRetrofitClient? {
            if (instance == null) {
                synchronized(EncryptRetrofitClient::class.java) {
                    if (instance == null) {
                        instance = EncryptRetrofitClient()
                    }
                }
            }
            return instance
        }
    }
}
