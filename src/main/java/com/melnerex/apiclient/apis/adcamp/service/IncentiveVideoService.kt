/*
 * Declares the Retrofit endpoints for incentive-video scoring. Each of the three paths is bound
 * three times, returning a plain Call, an RxJava Observable or a Flowable, with the same request
 * body and response type. The Observable and Flowable variants need an RxJava call adapter
 * registered on the Retrofit instance that creates this service.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckMintegralCallBackReq
import com.melnerex.apiclient.apis.adcamp.models.CheckMintegralCallBackRsp
import com.melnerex.apiclient.apis.adcamp.models.DoubleScoreReq
import com.melnerex.apiclient.apis.adcamp.models.ReportScoreReq
import com.melnerex.apiclient.apis.adcamp.models.ReportScoreRsp

import io.reactivex.Flowable
import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IncentiveVideoService {

    /**
     * The leading slash makes the path absolute, so Retrofit resolves it against the host of the
     * base URL and drops any path segment the base URL carries.
     */
    @POST("/incentive_video/mintegral/check_callback")
    fun checkMintegralCallBack(@Body req: CheckMintegralCallBackReq): Call<BaseRsp<CheckMintegralCallBackRsp>>

    @POST("/incentive_video/mintegral/check_callback")
    fun checkMintegralCallBackObservable(@Body req: CheckMintegralCallBackReq): Observable<BaseRsp<CheckMintegralCallBackRsp>>

    @POST("/incentive_video/mintegral/check_callback")
    fun checkMintegralCallBackFlowable(@Body req: CheckMintegralCallBackReq): Flowable<BaseRsp<CheckMintegralCallBackRsp>>

// ---------------------------------------
    @POST("/incentive_video/double_report")
    fun doubleScore(@Body req: DoubleScoreReq): Call<BaseRsp<Any>>

    @POST("/incentive_video/double_report")
    fun doubleScoreObservable(@Body req: DoubleScoreReq): Observable<BaseRsp<Any>>

    @POST("/incentive_video/double_report")
    fun doubleScoreFlowable(@Body req: DoubleScoreReq): Flowable<BaseRsp<Any>>

// ---------------------------------------
    @POST("/incentive_video/report")
    fun reportScore(@Body req: ReportScoreReq): Call<BaseRsp<ReportScoreRsp>>

    @POST("/incentive_video/report")
    fun reportScoreObservable(@Body req: ReportScoreReq): Observable<BaseRsp<ReportScoreRsp>>

    @POST("/incentive_video/report")
    fun reportScoreFlowable(@Body req: ReportScoreReq): Flowable<BaseRsp<ReportScoreRsp>>

}
