/*
 * Builds Retrofit instances for the API at apiConfig.apiHost. A lazily created client object hands
 * out Retrofit objects that all derive from one shared OkHttpClient and share one 20 MB disk
 * cache. getApiRetrofit branches on isEncrypt: encrypted traffic bypasses any system proxy, while
 * plain traffic gets Host and hourly Sign headers on each request. Bodies go through
 * EncryptConverterFactory, and calls are exposed as RxJava 2 types.
 */
package com.melnerex.apiclient.apis.adcamp.client

import android.os.Environment
import com.melnerex.apiclient.apis.adcamp.ApiConfig
import com.melnerex.apiclient.apis.adcamp.factory.EncryptConverterFactory
import com.melnerex.apiclient.apis.adcamp.interceptor.NetWorkErrorInterceptor
import com.melnerex.apiclient.infrastructure.Md5Utils
import com.melnerex.apiclient.infrastructure.interceptor.CacheHeaderInterceptor
import com.melnerex.apiclient.infrastructure.interceptor.RequestInterceptor
import java.io.File
import java.net.Proxy
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class EncryptRetrofitClient private constructor() {

    companion object {
        /**
         * Volatile so that the double-checked locking in getInstance publishes a fully built
         * object; the lock is taken only while INSTANCE is still null.
         */
        @Volatile private var INSTANCE: EncryptRetrofitClient? = null
        //缓存大小 20M
        @JvmStatic
        val cacheSize = 20 * 1024 * 1024L
        //缓存路径
        @JvmStatic
        var cacheDirectory = Environment.getDataDirectory().absolutePath + "/adcamp_encrypt_retrofit_client_caches"
        //创建缓存对象
        @JvmStatic
        var cache = Cache(File(cacheDirectory), cacheSize)

        //okhttpclient
        @JvmStatic
        val okHttpClient = OkHttpClient()

        fun getInstance(): EncryptRetrofitClient? {
            if (INSTANCE == null) {
                synchronized(EncryptRetrofitClient::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = EncryptRetrofitClient()
                    }
                }
            }
            return INSTANCE
        }

        /** Property form of getInstance() for the callers that write `instance`. */
        @get:JvmName("instance")
        val instance: EncryptRetrofitClient? get() = getInstance()
    }

    private fun getLogInterceptor(): Interceptor {
        val logInterceptor = HttpLoggingInterceptor()
        logInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return logInterceptor
    }

    /**
     * The Sign value is the MD5 of a fixed salt followed by the local time cut to the hour. Every
     * request within one clock hour carries the same value, and the value changes when the hour
     * rolls over. Any exception yields an empty string rather than failing the request.
     */
    fun getSign(): String {
        return try {
            val encrypt = SimpleDateFormat("yyyy-MM-dd HH").format(Date(System.currentTimeMillis()))
            val encryptString = Md5Utils.md5("SIGN_SALT_PLACEHOLDER" + encrypt)
            encryptString
        } catch (e: Exception) {
            e.printStackTrace()
            ""

        }
    }

    private fun setSignHeaderInterceptor(apiConfig: ApiConfig): Interceptor {
        return Interceptor { chain ->
            val originalRequest = chain.request()
            val requestBuilder = originalRequest.newBuilder()
                //... 默认header
                .header("Host", URI(apiConfig.apiHost).authority)
                .header("Sign", getSign())
            val request = requestBuilder.build()
            chain.proceed(request)
        }
    }

    fun getApiRetrofit(apiConfig: ApiConfig): Retrofit {
        // newBuilder keeps the shared client's connection pool and dispatcher, and every Retrofit
        // built here writes to the same cache.
        val builder = okHttpClient.newBuilder()
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .cache(cache)
            .addInterceptor(NetWorkErrorInterceptor(apiConfig))
            .addNetworkInterceptor(CacheHeaderInterceptor())
            .addInterceptor(RequestInterceptor())
            .addInterceptor(getLogInterceptor())

        val newBuilder = if (apiConfig.isEncrypt) {
            //不使用代理
            builder.proxy(Proxy.NO_PROXY)
        }else{
            // This is added after the logging interceptor, so the logged request does not show the
            // Host and Sign headers set here.
            builder
                .addInterceptor(setSignHeaderInterceptor(apiConfig))
        }
        val okHttpClient = newBuilder.build()
        val retrofit = Retrofit.Builder()//修改okhttp
            .client(okHttpClient)//修改baseUrl
            .baseUrl(apiConfig.apiHost)
            .addConverterFactory(EncryptConverterFactory.create(apiConfig))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit
    }
}
