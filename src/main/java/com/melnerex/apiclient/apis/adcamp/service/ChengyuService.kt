/*
 * Declares the Retrofit POST endpoints for the chengyu double-prize, prize and rank requests, each
 * in three return forms: RxJava Flowable, plain Call and RxJava Observable. ChengyuApi uses only
 * the Call forms; the Rx forms need an RxJava 2 call adapter on the Retrofit instance.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.DoublePrizeReq
import com.melnerex.apiclient.apis.adcamp.models.GetPrizeReq
import com.melnerex.apiclient.apis.adcamp.models.GetPrizeRsp
import com.melnerex.apiclient.apis.adcamp.models.GetRankRsp
import io.reactivex.Flowable
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ChengyuService {

    /**
     * Paths begin with a slash, so Retrofit resolves them against the base URL's host and drops
     * any path it carries.
     */
    @POST("/chengyu/double_prize")
    fun doublePrizeFlowable(@Body req: DoublePrizeReq): Flowable<BaseRsp<Any>>

    @POST("/chengyu/double_prize")
    fun doublePrize(@Body req: DoublePrizeReq): Call<BaseRsp<Any>>

    @POST("/chengyu/double_prize")
    fun doublePrizeObservable(@Body req: DoublePrizeReq): Observable<BaseRsp<Any>>

    @POST("/chengyu/prize")
    fun getPrizeFlowable(@Body req: GetPrizeReq): Flowable<BaseRsp<GetPrizeRsp>>

    @POST("/chengyu/prize")
    fun getPrize(@Body req: GetPrizeReq): Call<BaseRsp<GetPrizeRsp>>

    @POST("/chengyu/prize")
    fun getPrizeObservable(@Body req: GetPrizeReq): Observable<BaseRsp<GetPrizeRsp>>

    /**
     * The default body argument lets rank be called with no arguments.
     */
    @POST("/chengyu/rank")
    fun getRankFlowable(@Body n: String = ""): Flowable<BaseRsp<GetRankRsp>>

    @POST("/chengyu/rank")
    fun getRank(@Body n: String = ""): Call<BaseRsp<GetRankRsp>>

    @POST("/chengyu/rank")
    fun getRankObservable(@Body n: String = ""): Observable<BaseRsp<GetRankRsp>>
}
