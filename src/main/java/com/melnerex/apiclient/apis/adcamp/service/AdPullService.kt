/*
 * Declares the Retrofit endpoints for fetching an ad, fetching a list of ads (V2) and reporting ad
 * use, each posting its request object as the body. Each endpoint appears three times with the
 * same path and body, returning Call, Flowable or Observable; AdPullApi uses only the Call
 * versions.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetH5AdReq
import com.melnerex.apiclient.apis.adcamp.models.GetH5AdRsp
import com.melnerex.apiclient.apis.adcamp.models.ReportAdIsUsedReq
import io.reactivex.Flowable
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AdPullService {
    /**
     * 广告拉取接口.
     */
    @POST(value = "/ad/h5")
    fun getH5Ad(@Body req: GetH5AdReq): Call<BaseRsp<GetH5AdRsp>>
    /**
     * 广告拉取接口（V2）.
     */
    @POST(value = "/ad/h5_2")
    fun getH5AdV2(@Body req: GetH5AdReq): Call<BaseRsp<List<GetH5AdRsp>>>
    /**
     * 广告使用上报接口.
     */
    @POST(value = "/ad/report")
    fun reportAdIsUsed(@Body req: ReportAdIsUsedReq): Call<BaseRsp<Any>>


    /**
     * 广告拉取接口.
     */
    @POST(value = "/ad/h5")
    fun getH5AdFlowable(@Body req: GetH5AdReq): Flowable<BaseRsp<GetH5AdRsp>>
    /**
     * 广告拉取接口（V2）.
     */
    @POST(value = "/ad/h5_2")
    fun getH5AdV2Flowable(@Body req: GetH5AdReq): Flowable<BaseRsp<List<GetH5AdRsp>>>
    /**
     * 广告使用上报接口.
     */
    @POST(value = "/ad/report")
    fun reportAdIsUsedFlowable(@Body req: ReportAdIsUsedReq): Flowable<BaseRsp<Any>>

    /**
     * 广告拉取接口.
     */
    @POST(value = "/ad/h5")
    fun getH5AdObservable(@Body req: GetH5AdReq): Observable<BaseRsp<GetH5AdRsp>>
    /**
     * 广告拉取接口（V2）.
     */
    @POST(value = "/ad/h5_2")
    fun getH5AdV2Observable(@Body req: GetH5AdReq): Observable<BaseRsp<List<GetH5AdRsp>>>
    /**
     * 广告使用上报接口.
     */
    @POST(value = "/ad/report")
    fun reportAdIsUsedObservable(@Body req: ReportAdIsUsedReq): Observable<BaseRsp<Any>>
}
