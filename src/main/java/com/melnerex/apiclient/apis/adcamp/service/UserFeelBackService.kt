/*
 * Declares Retrofit POST endpoints for user feedback: add one, list one's own as a page, fetch
 * one's detail, mark one read and count the unread. Each endpoint comes as a retrofit2 Call, a
 * Flowable and an Observable that share one path and body type. A Call runs once through execute
 * or enqueue and must be cloned to retry, while each subscription to an Rx form sends a new
 * request.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.AddFeelBackReq
import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.FeelBackDetailReq
import com.melnerex.apiclient.apis.adcamp.models.FeelBackDetailRsp
import com.melnerex.apiclient.apis.adcamp.models.FeelBackListReq
import com.melnerex.apiclient.apis.adcamp.models.FeelBackListRsp
import com.melnerex.apiclient.apis.adcamp.models.FeelBackNotReadCountRsp
import io.reactivex.Flowable
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UserFeelBackService {
    // 添加反馈
    @POST("/feedback/add")
    fun addFeelBack(@Body req: AddFeelBackReq): Call<BaseRsp<Any>>

    @POST("/feedback/add")
    fun addFeelBackFlowable(@Body req: AddFeelBackReq): Flowable<BaseRsp<Any>>

    @POST("/feedback/add")
    fun addFeelBackObservable(@Body req: AddFeelBackReq): Observable<BaseRsp<Any>>

    // 获取自己所有feelback
    @POST("/feedback/list")
    fun getFeelBackList(@Body req: FeelBackListReq): Call<BasePageRsp<FeelBackListRsp>>

    /**
     * The list endpoints return BasePageRsp rather than BaseRsp, so callers of this path read a
     * BasePageRsp of FeelBackListRsp.
     */
    @POST("/feedback/list")
    fun getFeelBackListFlowable(@Body req: FeelBackListReq): Flowable<BasePageRsp<FeelBackListRsp>>

    @POST("/feedback/list")
    fun getFeelBackListObservable(@Body req: FeelBackListReq): Observable<BasePageRsp<FeelBackListRsp>>

    // 获取自己单个feelback详情
    @POST("/feedback/detail")
    fun getFeelBackDetail(@Body req: FeelBackDetailReq): Call<BaseRsp<FeelBackDetailRsp>>

    @POST("/feedback/detail")
    fun getFeelBackDetailFlowable(@Body req: FeelBackDetailReq): Flowable<BaseRsp<FeelBackDetailRsp>>

    @POST("/feedback/detail")
    fun getFeelBackDetailObservable(@Body req: FeelBackDetailReq): Observable<BaseRsp<FeelBackDetailRsp>>

    // 设置feelback已读
    @POST("/feedback/set_read")
    fun setFeelBackRead(@Body req: FeelBackDetailReq): Call<BaseRsp<Any>>

    /**
     * set_read takes the same FeelBackDetailReq type as the detail request, so one request value
     * can serve both calls.
     */
    @POST("/feedback/set_read")
    fun setFeelBackReadFlowable(@Body req: FeelBackDetailReq): Flowable<BaseRsp<Any>>

    @POST("/feedback/set_read")
    fun setFeelBackReadObservable(@Body req: FeelBackDetailReq): Observable<BaseRsp<Any>>

    // 查找未读的feelBack数量
    @POST("/feedback/read_count")
    fun getFeelBackNotReadCount(@Body body: String = ""): Call<BaseRsp<FeelBackNotReadCountRsp>>

    /**
     * Unlike the rest of this interface, the unread count sends no model, only the String body,
     * which defaults to "".
     */
    @POST("/feedback/read_count")
    fun getFeelBackNotReadCountFlowable(@Body body: String = ""): Flowable<BaseRsp<FeelBackNotReadCountRsp>>

    @POST("/feedback/read_count")
    fun getFeelBackNotReadCountObservable(@Body body: String = ""): Observable<BaseRsp<FeelBackNotReadCountRsp>>
}
