/*
 * Declares the video HTTP API for Retrofit, mirroring the article service under /video paths:
 * categories, play counting, recommendations, paged lists, details and cache refresh. Each
 * endpoint appears as Call, Flowable and Observable with the same path and body, so edits must be
 * made to all three together. The list, recommend and detail replies all share VideoArticleRowDTO
 * as their row type.
 */
package com.melnerex.apiclient.apis.news.service

import com.melnerex.apiclient.apis.news.models.BasePageRsp
import com.melnerex.apiclient.apis.news.models.BaseRsp
import com.melnerex.apiclient.apis.news.models.GetVideoArticleDetailsReqDTO
import com.melnerex.apiclient.apis.news.models.GetVideoArticleRecommendReqDTO
import com.melnerex.apiclient.apis.news.models.GetVideoArticleRowsReqDTO
import com.melnerex.apiclient.apis.news.models.VideoArticleCategoryDTO
import com.melnerex.apiclient.apis.news.models.VideoArticleCategoryReq
import com.melnerex.apiclient.apis.news.models.VideoArticleIncrementPlayReq
import com.melnerex.apiclient.apis.news.models.VideoArticleRowDTO
import io.reactivex.Flowable
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Leading slashes make every path relative to the host root of the Retrofit base URL, not to any
 * path the base URL carries.
 */
interface VideoArticleService {
    /**
     * As with every trio here, the Call form is single-use and must be cloned to retry, while the
     * Rx forms issue a new request per subscription.
     */
    @POST("/video/categories")
    fun getCategories(@Body req: VideoArticleCategoryReq): Call<BaseRsp<List<VideoArticleCategoryDTO>>>

    @POST("/video/categories")
    fun getCategoriesFlowable(@Body req: VideoArticleCategoryReq): Flowable<BaseRsp<List<VideoArticleCategoryDTO>>>

    @POST("/video/categories")
    fun getCategoriesObservable(@Body req: VideoArticleCategoryReq): Observable<BaseRsp<List<VideoArticleCategoryDTO>>>



    /**
     * The reply payload is typed Any, as with refreshCacheData.
     */
    @POST("/video/count_play")
    fun incrementPlay(@Body req: VideoArticleIncrementPlayReq): Call<BaseRsp<Any>>

    @POST("/video/count_play")
    fun incrementPlayFlowable(@Body req: VideoArticleIncrementPlayReq): Flowable<BaseRsp<Any>>

    @POST("/video/count_play")
    fun incrementPlayObservable(@Body req: VideoArticleIncrementPlayReq): Observable<BaseRsp<Any>>

    /**
     * Recommendations come as a plain list inside BaseRsp, while getRows below wraps the same row
     * type in BasePageRsp.
     */
    @POST("/video/recommend")
    fun getRecommend(@Body req: GetVideoArticleRecommendReqDTO): Call<BaseRsp<List<VideoArticleRowDTO>>>

    @POST("/video/recommend")
    fun getRecommendFlowable(@Body req: GetVideoArticleRecommendReqDTO): Flowable<BaseRsp<List<VideoArticleRowDTO>>>

    @POST("/video/recommend")
    fun getRecommendObservable(@Body req: GetVideoArticleRecommendReqDTO): Observable<BaseRsp<List<VideoArticleRowDTO>>>



    @POST("/video/list")
    fun getRows(@Body req: GetVideoArticleRowsReqDTO): Call<BasePageRsp<VideoArticleRowDTO>>

    @POST("/video/list")
    fun getRowsFlowable(@Body req: GetVideoArticleRowsReqDTO): Flowable<BasePageRsp<VideoArticleRowDTO>>

    @POST("/video/list")
    fun getRowsObservable(@Body req: GetVideoArticleRowsReqDTO): Observable<BasePageRsp<VideoArticleRowDTO>>



    /**
     * Details deserialize into the same VideoArticleRowDTO as list rows, so equals treats a detail
     * and a list row with the same Id as equal.
     */
    @POST("/video/detail")
    fun getDetails(@Body req: GetVideoArticleDetailsReqDTO): Call<BaseRsp<VideoArticleRowDTO>>

    @POST("/video/detail")
    fun getDetailsFlowable(@Body req: GetVideoArticleDetailsReqDTO): Flowable<BaseRsp<VideoArticleRowDTO>>

    @POST("/video/detail")
    fun getDetailsObservable(@Body req: GetVideoArticleDetailsReqDTO): Observable<BaseRsp<VideoArticleRowDTO>>



    /**
     * Kotlin callers may omit the body; the default empty string is still sent through the
     * configured body converter.
     */
    @POST("/video/refresh_cache")
    fun refreshCacheData(@Body body: String=""): Call<BaseRsp<Any>>

    @POST("/video/refresh_cache")
    fun refreshCacheDataFlowable(@Body body: String=""): Flowable<BaseRsp<Any>>

    @POST("/video/refresh_cache")
    fun refreshCacheDataObservable(@Body body: String=""): Observable<BaseRsp<Any>>
}
