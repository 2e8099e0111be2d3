/*
 * Builds JSON Retrofit instances on one shared base OkHttpClient and a 20 MiB disk cache, both
 * kept in the companion. Callers take the lazily created singleton from instance and call
 * getApiRetrofit with an ApiConfig. That config goes to both the network-error interceptor and the
 * Gson converter, and it sets the base URL and proxy mode. Each call derives a fresh client
 * through newBuilder. Interceptors therefore never pile up across calls, while every client shares
 * the base client's connection pool.
 */
package com.melnerex.apiclient.apis.other.client

import android.os.Environment
import com.melnerex.apiclient.apis.other.ApiConfig
import com.melnerex.apiclient.apis.other.factory.MyGsonConverterFactory
import com.melnerex.apiclient.apis.other.interceptor.NetWorkErrorInterceptor
import com.melnerex.apiclient.infrastructure.interceptor.CacheHeaderInterceptor
import com.melnerex.apiclient.infrastructure.interceptor.RequestInterceptor
import com.melnerex.apiclient.infrastructure.interceptor.ResponseLogInterceptor
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class CommonRetrofitClient private constructor() {
    private fun getHeaderInterceptor(): Interceptor {
        return Interceptor { chain ->
            val request: Request =
                chain.request().newBuilder()
                    .header("token", "")
                    .build()
            chain.proceed(request)
        }
    }

    /**
     * Each read creates a new HttpLoggingInterceptor that logs the full headers and bodies of
     * requests and responses.
     */
    private val logInterceptor: Interceptor
        get() {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            return logging
        }

    fun getApiRetrofit(apiConfig: ApiConfig): Retrofit {
        // Application interceptors run in the order they are added, so NetWorkErrorInterceptor
        // sees each request first. CacheHeaderInterceptor is a network interceptor and runs only
        // when a request goes past the cache.
        var clientBuilder = okHttpClient.newBuilder()
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .cache(cache)
            .addInterceptor(NetWorkErrorInterceptor(apiConfig))
            .addNetworkInterceptor(CacheHeaderInterceptor())
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logInterceptor)
            .addInterceptor(ResponseLogInterceptor())

        // When isEncrypt is true, the client ignores any system proxy and connects directly.
        val client2 = if (apiConfig.isEncrypt) {
            clientBuilder.proxy(Proxy.NO_PROXY).build()
        } else {
            clientBuilder.build()
        }
        // baseUrl throws if apiHost is not a valid http or https URL.
        val retrofit = Retrofit.Builder()
            .client(client2)
            .baseUrl(apiConfig.apiHost)
            .addConverterFactory(
                MyGsonConverterFactory.create(
                    apiConfig
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return retrofit
    }

    companion object {
        @Volatile
        private var singleton: CommonRetrofitClient? = null
        val instance: CommonRetrofitClient?
            get() {
                if (singleton == null) {
                    // With double-checked locking, the volatile read skips the lock once an
                    // instance exists. The second check stops two threads that both saw null from
                    // each creating one.
                    synchronized(CommonRetrofitClient::class.java) {
                        if (singleton == null) {
                            singleton = CommonRetrofitClient()
                        }
                    }
                }
                return singleton
            }

        @JvmStatic
        val cacheSize = (20 * 1024 * 1024).toLong()

        @JvmStatic
        var cacheDirectory: String =
            Environment.getDataDirectory().absolutePath + "/common_retrofit_client_caches"

        /**
         * The cache is built once from cacheDirectory when the companion initializes. Changing
         * cacheDirectory later has no effect unless cache is reassigned too.
         */
        @JvmStatic
        var cache = Cache(File(cacheDirectory), cacheSize)

        @JvmStatic
        val okHttpClient = OkHttpClient()
    }
}
