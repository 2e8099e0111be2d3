/*
 * Builds Retrofit instances on an OkHttp stack with 30-second timeouts, a shared disk cache and
 * several interceptors. Depending on ApiConfig.isEncrypt, it then either turns off proxies or adds
 * Host and hourly Sign headers. Each getApiRetrofit call derives a new OkHttpClient from the
 * shared companion client, and every one of them uses the same Cache.
 */
package com.melnerex.apiclient.apis.news.client

import android.os.Environment

import com.melnerex.apiclient.apis.news.ApiConfig
import com.melnerex.apiclient.apis.news.factory.EncryptConverterFactory
import com.melnerex.apiclient.apis.news.interceptor.NetWorkErrorInterceptor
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

    /**
     * This is a getter, so each access builds a new BODY-level logger, which logs full request and
     * response bodies.
     */
    private val logInterceptor: Interceptor
        get() = HttpLoggingInterceptor().apply {
           level = HttpLoggingInterceptor.Level.BODY
        }

    /**
     * Recomputed on every read as the MD5 of a fixed prefix plus the current local hour, so the
     * value changes each hour and client and server must agree on the clock and time zone. Any
     * exception yields an empty string.
     */
    val sign: String
        get() = try {
            Md5Utils.md5(
                "YOUR_SIGN_SALT"
                        +
                        SimpleDateFormat("yyyy-MM-dd HH").format(Date(System.currentTimeMillis())))

        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    private fun setSignHeaderInterceptor(apiConfig: ApiConfig): Interceptor
    {
       // The Host value is parsed from apiHost when each request is made, so a malformed host
       // fails at that point rather than when the client is built.
       return Interceptor {
           it.proceed(
               it.request().newBuilder()
                   .header("Host",URI(apiConfig.apiHost).authority)
                   .header("Sign",sign).build()
           )
       }
    }

    fun getApiRetrofit(apiConfig: ApiConfig): Retrofit {
        val okHttpClient: OkHttpClient = okHttpClient.newBuilder()
            .readTimeout((30).toLong(), TimeUnit.SECONDS)
            .writeTimeout((30).toLong(), TimeUnit.SECONDS)
            .connectTimeout((30).toLong(), TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .cache(Cache)
            .addInterceptor(NetWorkErrorInterceptor(apiConfig))
            .addNetworkInterceptor(CacheHeaderInterceptor())
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logInterceptor).apply {
                // Application interceptors run in the order they are added, and the sign
                // interceptor comes after the logger, so logged requests do not show the Host or
                // Sign headers.
                if(apiConfig.isEncrypt){
                    proxy(Proxy.NO_PROXY) 
                }else{
                    addInterceptor(setSignHeaderInterceptor(apiConfig))
                }
            }
            .build()

        // Retrofit rejects a base URL that cannot be parsed or whose path does not end in a slash.
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(apiConfig.apiHost)
            .addConverterFactory(EncryptConverterFactory.create(apiConfig))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return retrofit
    }

    companion object {
        @JvmStatic
        var CacheDirectory = Environment.getDataDirectory().absolutePath + "/news_encrypt_retrofit_client_caches"
        @JvmStatic
        val CacheSize: Long = 20 * 1024 * 1024L // 20M
        @JvmStatic
        var Cache = Cache(File(CacheDirectory),CacheSize)
        @JvmStatic
        val okHttpClient: OkHttpClient = OkHttpClient()
        @Volatile
        private var instance: EncryptRetrofitClient? = null

        /**
         * Double-checked locking on the volatile field creates the client once and returns that
         * same instance afterwards.
         */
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
