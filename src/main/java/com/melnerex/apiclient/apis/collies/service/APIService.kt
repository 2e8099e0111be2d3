/*
 * Declares the Retrofit endpoints for short video lists, the adult limit notice, global settings
 * and game data. Each one is a POST whose body is the given request object, and each returns an
 * RxJava2 Observable. Retrofit generates the implementation, and api.getApiService hands it out.
 */
package com.melnerex.apiclient.apis.collies.service

import com.melnerex.apiclient.apis.collies.models.base.BaseRsp
import com.melnerex.apiclient.apis.collies.models.req.GetGameListReq
import com.melnerex.apiclient.apis.collies.models.req.InformAdultLimitReq
import com.melnerex.apiclient.apis.collies.models.req.ShortVideoDataByCategoryTypeIdReq
import com.melnerex.apiclient.apis.collies.models.req.ShortVideoDataReq
import com.melnerex.apiclient.apis.collies.models.rsp.GameListBean
import com.melnerex.apiclient.apis.collies.models.rsp.GameListTypeBean
import com.melnerex.apiclient.apis.collies.models.rsp.GlobalSettingBean
import com.melnerex.apiclient.apis.collies.models.rsp.ShortVideoRowBean

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.POST

interface APIService {

    @POST("api/short_video/get_short_video_data")
    abstract fun getShortVideoData(@Body body: ShortVideoDataReq): Observable<ArrayList<ShortVideoRowBean>>

    @POST("api/short_video/get_optimization_data")
    abstract fun getOptimizationData(@Body body: ShortVideoDataReq): Observable<ArrayList<ShortVideoRowBean>>

    @POST("api/short_video/get_newest_data_by_type")
    abstract fun getNewestDataByCategoryType(@Body body: ShortVideoDataByCategoryTypeIdReq): Observable<ArrayList<ShortVideoRowBean>>

    @POST("api/short_video/inform_adult_limit")
    abstract fun informAdultLimit(@Body body: InformAdultLimitReq): Observable<Boolean>

    /**
     * The default empty string lets callers leave out the body. Unlike the other calls, which
     * return bare lists or a Boolean, this result is wrapped in BaseRsp.
     */
    @POST("api/report")
    abstract fun getGlobalSetting(@Body body:String = ""): Observable<BaseRsp<GlobalSettingBean>>

    /**
     * The body is nullable, so a null request can be passed.
     */
    @POST("api/game/list")
    abstract fun getGameList(@Body body:GetGameListReq?): Observable<ArrayList<GameListBean>>

    @POST("api/game/types")
    abstract fun getGameTypes(@Body body:String): Observable<ArrayList<GameListTypeBean>>

}
