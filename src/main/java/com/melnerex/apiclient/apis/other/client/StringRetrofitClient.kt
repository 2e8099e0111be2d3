/*
 * Builds Retrofit instances that convert bodies with StringConverterFactory and take the host and
 * proxy mode from ApiConfig.instance instead of a passed config. Like the JSON client, it keeps a
 * lazily created singleton, a shared base OkHttpClient and its own 20 MiB cache directory in the
 * companion. It builds a new derived client and Retrofit on each getApiRetrofit call.
 */
package com.melnerex.apiclient.apis.other.client

import android.os.Environment
import com.melnerex.apiclient.apis.other.ApiConfig
import com.melnerex.apiclient.apis.other.factory.StringConverterFactory
import com.melnerex.apiclient.infrastructure.interceptor.CacheHeaderInterceptor
import com.melnerex.apiclient.infrastructure.interceptor.RequestInterceptor
import com.melnerex.apiclient.infrastructure.interceptor.ResponseLogInterceptor
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class StringRetrofitClient private constructor() {

    private val logInterceptor: Interceptor
        get() {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            return logging
        }

    /**
     * ApiConfig.instance is read at call time, so changes to it reach only Retrofit objects built
     * afterwards. No network-error interceptor is added here.
     */
    fun getApiRetrofit(): Retrofit {
        var clientBuilder = okHttpClient.newBuilder()
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .cache(cache)
            .addNetworkInterceptor(CacheHeaderInterceptor())
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logInterceptor)
            .addInterceptor(ResponseLogInterceptor())

        val client2 = if (ApiConfig.instance.isEncrypt) {
            clientBuilder.proxy(Proxy.NO_PROXY).build()
        } else {
            clientBuilder.build()
        }
        val retrofit = Retrofit.Builder()
            .client(client2)
            .baseUrl(ApiConfig.instance.apiHost)
            .addConverterFactory(StringConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return retrofit
    }

    companion object {
        @Volatile
        private var singleton: StringRetrofitClient? = null
        /**
         * This is the same double-checked locking as the JSON client, and volatile makes the
         * finished instance visible to other threads.
         */
        val instance: StringRetrofitClient?
            get() {
                if (singleton == null) {
                    synchronized(StringRetrofitClient::class.java) {
                        if (singleton == null) {
                            singleton = StringRetrofitClient()
                        }
                    }
                }
                return singleton
            }

        @JvmStatic
        val cacheSize = (20 * 1024 * 1024).toLong()

        @JvmStatic
        var cacheDirectory: String =
            Environment.getDataDirectory().absolutePath + "/string_retrofit_client_caches"

        /**
         * Companion properties initialize in declaration order, so cacheDirectory is already set
         * when this runs.
         */
        @JvmStatic
        var cache = Cache(File(cacheDirectory), cacheSize)

        @JvmStatic
        val okHttpClient = OkHttpClient()
    }
}
