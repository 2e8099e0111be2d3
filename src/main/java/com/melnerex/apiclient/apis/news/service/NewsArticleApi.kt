/*
 * Wraps the news-article endpoints of NewsArticleService in two calling styles that share one
 * service getter. Each callback method enqueues the Retrofit call and hands the parsed body to the
 * lambda on Retrofit's callback executor. Each suspend overload instead runs the blocking execute
 * inside Dispatchers.IO and returns the body directly. Both styles obtain the service through
 * EncryptRetrofitClient and ApiConfig.instance at the moment of the call, and the object keeps no
 * state of its own.
 */
package com.melnerex.apiclient.apis.news.service

import com.melnerex.apiclient.apis.news.ApiConfig
import com.melnerex.apiclient.apis.news.client.EncryptRetrofitClient
import com.melnerex.apiclient.apis.news.models.BasePageRsp
import com.melnerex.apiclient.apis.news.models.BaseRsp
import com.melnerex.apiclient.apis.news.models.GetNewArticleDetailsReqDTO
import com.melnerex.apiclient.apis.news.models.GetNewArticleRowsReqDTO
import com.melnerex.apiclient.apis.news.models.GetNewsArticleRecommendReqDTO
import com.melnerex.apiclient.apis.news.models.NewsArticleCategoryDTO
import com.melnerex.apiclient.apis.news.models.NewsArticleCategoryReq
import com.melnerex.apiclient.apis.news.models.NewsArticleDetailsDTO
import com.melnerex.apiclient.apis.news.models.NewsArticleIncrementReadReq
import com.melnerex.apiclient.apis.news.models.NewsArticleRowDTO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object NewsArticleApi {
    /**
     * The getter re-runs the getInstance, getApiRetrofit and create chain on every access rather
     * than caching a service. Its JVM getter name is getNewsArticleService, so the same-named
     * function below carries a different JVM name to avoid a signature clash.
     */
    val newsArticleService: NewsArticleService
        get() = EncryptRetrofitClient.getInstance()!!
            .getApiRetrofit(ApiConfig.instance).create(NewsArticleService::class.java)

    /** The getter-call form that NewsApiDataManager writes. */
    @JvmName("newsArticleServiceOf") fun getNewsArticleService() = newsArticleService

    fun getCategories(
        req: NewsArticleCategoryReq,
        callback: (BaseRsp<List<NewsArticleCategoryDTO>>) -> Unit
    ) {
        // Every callback method here follows this enqueue pattern; only the request and response
        // types differ.
        newsArticleService.getCategories(req)
            .enqueue(object : Callback<BaseRsp<List<NewsArticleCategoryDTO>>> {
                override fun onResponse(
                    call: Call<BaseRsp<List<NewsArticleCategoryDTO>>?>,
                    response: Response<BaseRsp<List<NewsArticleCategoryDTO>>?>
                ) {
                    // Retrofit's body() is null for a non-2xx status, so the lambda runs only for
                    // successful responses that produced an object. In every other case, and on
                    // onFailure, the caller is never called back.
                    val rsp = response.body()
                    if (rsp != null) callback(rsp)
                }

                override fun onFailure(
                    call: Call<BaseRsp<List<NewsArticleCategoryDTO>>?>,
                    t: Throwable
                ) {
                }
            })
    }

    fun getDetails(
        req: GetNewArticleDetailsReqDTO,
        callback: (BaseRsp<NewsArticleDetailsDTO>?) -> Unit
    ) {
        // The callback type allows null, but the body is checked before the call, so the lambda
        // only ever receives a non-null response.
        newsArticleService.getDetails(req).enqueue(object : Callback<BaseRsp<NewsArticleDetailsDTO>?> {
            override fun onResponse(
                call: Call<BaseRsp<NewsArticleDetailsDTO>?>,
                response: Response<BaseRsp<NewsArticleDetailsDTO>?>
            ) {
                val rsp = response.body()
                if (rsp != null) callback(rsp)
            }

            override fun onFailure(
                call: Call<BaseRsp<NewsArticleDetailsDTO>?>,
                t: Throwable
            ) {
            }
        })
    }

    fun getRecommend(
        req: GetNewsArticleRecommendReqDTO,
        callback: (BaseRsp<List<NewsArticleRowDTO>>?) -> Unit
    ) {
        newsArticleService.getRecommend(req)
            .enqueue(object : Callback<BaseRsp<List<NewsArticleRowDTO>>?> {
                override fun onResponse(
                    call: Call<BaseRsp<List<NewsArticleRowDTO>>?>,
                    response: Response<BaseRsp<List<NewsArticleRowDTO>>?>
                ) {
                    val rsp = response.body()
                    if (rsp != null) callback(rsp)
                }

                override fun onFailure(
                    call: Call<BaseRsp<List<NewsArticleRowDTO>>?>,
                    t: Throwable
                ) {
                }
            })
    }

    fun getRows(
        req: GetNewArticleRowsReqDTO,
        callback: (BasePageRsp<NewsArticleRowDTO>?) -> Unit
    ) {
        // This is the only callback method that delivers BasePageRsp rather than BaseRsp; the same
        // null check applies.
        newsArticleService.getRows(req).enqueue(object : Callback<BasePageRsp<NewsArticleRowDTO>?> {
            override fun onResponse(
                call: Call<BasePageRsp<NewsArticleRowDTO>?>,
                response: Response<BasePageRsp<NewsArticleRowDTO>?>
            ) {
                val rsp = response.body()
                if (rsp != null) callback(rsp)
            }

            override fun onFailure(
                call: Call<BasePageRsp<NewsArticleRowDTO>?>,
                t: Throwable
            ) {
            }
        })
    }

    fun incrementRead(
        req: NewsArticleIncrementReadReq,
        callback: (BaseRsp<Any>?) -> Unit
    ) {
        // The body is typed as Any, so callers can only rely on the BaseRsp wrapper, not on its
        // contents.
        newsArticleService.incrementRead(req).enqueue(object : Callback<BaseRsp<Any>?> {
            override fun onResponse(call: Call<BaseRsp<Any>?>, response: Response<BaseRsp<Any>?>) {
                val rsp = response.body()
                if (rsp != null) callback(rsp)
            }

            override fun onFailure(call: Call<BaseRsp<Any>?>, t: Throwable) {
            }
        })
    }

    /**
     * This is the only endpoint that takes no request argument. Its callback type is non-nullable,
     * which matches the null check below.
     */
    fun refreshCacheData(callback: (BaseRsp<Any>) -> Unit) {
        newsArticleService.refreshCacheData().enqueue(object : Callback<BaseRsp<Any>?> {
            override fun onResponse(call: Call<BaseRsp<Any>?>, response: Response<BaseRsp<Any>?>) {
                val rsp = response.body()
                if (rsp != null) callback(rsp)
            }

            override fun onFailure(call: Call<BaseRsp<Any>?>, t: Throwable) {
            }
        })
    }

    /**
     * This suspend overload shares its name with the callback version; Kotlin picks between them
     * by their parameter lists.
     */
    suspend fun getCategories(req: NewsArticleCategoryReq): BaseRsp<List<NewsArticleCategoryDTO>> {
        // withContext(Dispatchers.IO) moves the blocking execute off the caller's thread, and the
        // coroutine suspends until it returns.
        return withContext(Dispatchers.IO) {
            // execute throws an IOException on a network failure, and that exception reaches the
            // caller. A non-2xx response gives a null body, so the !! throws NullPointerException
            // instead of returning null.
            newsArticleService.getCategories(req).execute().body()!!
        }
    }

    suspend fun getDetails(req: GetNewArticleDetailsReqDTO): BaseRsp<NewsArticleDetailsDTO> {
        return withContext(Dispatchers.IO) {
            newsArticleService.getDetails(req).execute().body()!!
        }
    }

    suspend fun getRecommend(req: GetNewsArticleRecommendReqDTO): BaseRsp<List<NewsArticleRowDTO>> {
        return withContext(Dispatchers.IO) {
            newsArticleService.getRecommend(req).execute().body()!!
        }
    }

    suspend fun getRows(req: GetNewArticleRowsReqDTO): BasePageRsp<NewsArticleRowDTO> {
        return withContext(Dispatchers.IO) {
            // This returns the paged BasePageRsp wrapper, unlike the other suspend overloads.
            newsArticleService.getRows(req).execute().body()!!
        }
    }

    suspend fun incrementRead(req: NewsArticleIncrementReadReq): BaseRsp<Any> {
        return withContext(Dispatchers.IO) {
            newsArticleService.incrementRead(req).execute().body()!!
        }
    }

    suspend fun refreshCacheData(): BaseRsp<Any> {
        return withContext(Dispatchers.IO) {
            // This follows the same execute pattern as the other suspend overloads, with no
            // request body sent.
            newsArticleService.refreshCacheData().execute().body()!!
        }
    }
}
