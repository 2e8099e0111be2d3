/*
 * Declares three message POST endpoints for Retrofit, each in three forms: a Call for execute or
 * enqueue, and RxJava Observable and Flowable streams, with the @Body parameter serialized by the
 * configured converter.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetMessageReq
import com.melnerex.apiclient.apis.adcamp.models.MessageCountDTO
import com.melnerex.apiclient.apis.adcamp.models.MessageDTO
import com.melnerex.apiclient.apis.adcamp.models.QuickGetMessageReq
import io.reactivex.Flowable
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MessageService{
    @POST("/msg")
    fun getMessage(@Body req: GetMessageReq): Call<BasePageRsp<MessageDTO>>

    /**
     * The Observable and Flowable forms need an RxJava 2 call adapter factory on the Retrofit
     * instance, or invoking them throws.
     */
    @POST("/msg")
    fun getMessageObservable(@Body req: GetMessageReq): Observable<BasePageRsp<MessageDTO>>

    @POST("/msg")
    fun getMessageFlowable(@Body req: GetMessageReq): Flowable<BasePageRsp<MessageDTO>>

    /**
     * Callers may omit n; Kotlin then passes the default string as the request body.
     */
    @POST("/msg/no")
    fun getMessageNum(@Body n: String = ""): Call<BaseRsp<MessageCountDTO>>

    @POST("/msg/no")
    fun getMessageNumObservable(@Body n: String = ""): Observable<BaseRsp<MessageCountDTO>>

    @POST("/msg/no")
    fun getMessageNumFlowable(@Body n: String = ""): Flowable<BaseRsp<MessageCountDTO>>

    @POST("/msg/quick")
    fun quickGetMessage(@Body req: QuickGetMessageReq): Call<BaseRsp<List<MessageDTO>>>

    @POST("/msg/quick")
    fun quickGetMessageObservable(@Body req: QuickGetMessageReq): Observable<BaseRsp<List<MessageDTO>>>

    @POST("/msg/quick")
    fun quickGetMessageFlowable(@Body req: QuickGetMessageReq): Flowable<BaseRsp<List<MessageDTO>>>

}
