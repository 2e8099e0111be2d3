/*
 * Declares the article HTTP API for Retrofit, which builds the implementation from these
 * annotations. Each endpoint is a POST with a request body, declared three times with the same
 * path and request type. The three differ only in how the reply is delivered: Call for execute or
 * enqueue, and RxJava 2 Flowable or Observable, which need an RxJava 2 call adapter on the
 * Retrofit instance. Changing a path or request type means changing all three.
 */
package com.melnerex.apiclient.apis.news.service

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
import io.reactivex.Flowable
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths begin with a slash, so Retrofit resolves them from the host root and drops any path
 * segment in the base URL.
 */
interface NewsArticleService {

    /**
     * A Call is single-use: execute or enqueue it once, and clone it to retry.
     */
    @POST("/article/categories")
    fun getCategories(@Body req: NewsArticleCategoryReq): Call<BaseRsp<List<NewsArticleCategoryDTO>>>

    /**
     * The Rx variants are cold; each subscription sends a new request.
     */
    @POST("/article/categories")
    fun getCategoriesFlowable(@Body req: NewsArticleCategoryReq): Flowable<BaseRsp<List<NewsArticleCategoryDTO>>>

    @POST("/article/categories")
    fun getCategoriesObservable(@Body req: NewsArticleCategoryReq): Observable<BaseRsp<List<NewsArticleCategoryDTO>>>



    @POST("/article/recommend")
    fun getRecommend(@Body req: GetNewsArticleRecommendReqDTO): Call<BaseRsp<List<NewsArticleRowDTO>>>

    @POST("/article/recommend")
    fun getRecommendFlowable(@Body req: GetNewsArticleRecommendReqDTO): Flowable<BaseRsp<List<NewsArticleRowDTO>>>

    @POST("/article/recommend")
    fun getRecommendObservable(@Body req: GetNewsArticleRecommendReqDTO): Observable<BaseRsp<List<NewsArticleRowDTO>>>



    /**
     * The reply payload is typed Any, so no particular data shape is bound for this call.
     */
    @POST("/article/count_read")
    fun incrementRead(@Body req: NewsArticleIncrementReadReq): Call<BaseRsp<Any>>

    @POST("/article/count_read")
    fun incrementReadFlowable(@Body req: NewsArticleIncrementReadReq): Flowable<BaseRsp<Any>>

    @POST("/article/count_read")
    fun incrementReadObservable(@Body req: NewsArticleIncrementReadReq): Observable<BaseRsp<Any>>



    /**
     * Unlike the other calls, the list reply is wrapped in BasePageRsp rather than BaseRsp.
     */
    @POST("/article/list")
    fun getRows(@Body req: GetNewArticleRowsReqDTO): Call<BasePageRsp<NewsArticleRowDTO>>

    @POST("/article/list")
    fun getRowsFlowable(@Body req: GetNewArticleRowsReqDTO): Flowable<BasePageRsp<NewsArticleRowDTO>>

    @POST("/article/list")
    fun getRowsObservable(@Body req: GetNewArticleRowsReqDTO): Observable<BasePageRsp<NewsArticleRowDTO>>



    @POST("/article/detail")
    fun getDetails(@Body req: GetNewArticleDetailsReqDTO): Call<BaseRsp<NewsArticleDetailsDTO>>

    @POST("/article/detail")
    fun getDetailsFlowable(@Body req: GetNewArticleDetailsReqDTO): Flowable<BaseRsp<NewsArticleDetailsDTO>>

    @POST("/article/detail")
    fun getDetailsObservable(@Body req: GetNewArticleDetailsReqDTO): Observable<BaseRsp<NewsArticleDetailsDTO>>


    /**
     * The body defaults to an empty string so Kotlin callers can omit it; the string still goes
     * through the configured converter as the request body.
     */
    @POST("/article/refresh_cache")
    fun refreshCacheData(@Body body: String=""): Call<BaseRsp<Any>>

    @POST("/article/refresh_cache")
    fun refreshCacheDataFlowable(@Body body: String=""): Flowable<BaseRsp<Any>>

    @POST("/article/refresh_cache")
    fun refreshCacheDataObservable(@Body body: String=""): Observable<BaseRsp<Any>>
}
