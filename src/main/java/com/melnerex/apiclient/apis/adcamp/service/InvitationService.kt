/*
 * Declares the Retrofit endpoints of the invitation API, all sent as POST, with the reply decoded
 * into BaseRsp or, for the invite record, BasePageRsp. Each endpoint appears three times with the
 * same path and body but a Call, an RxJava Observable or an RxJava Flowable result. The two
 * reactive forms need an RxJava 2 call adapter on the Retrofit instance. Every path starts with a
 * slash, so Retrofit resolves it from the host of the base URL and drops any path the base URL
 * has.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.BindInvitationCodeReq
import com.melnerex.apiclient.apis.adcamp.models.ClickSharedInvitationUrlReq
import com.melnerex.apiclient.apis.adcamp.models.InvitationAccountDTO
import com.melnerex.apiclient.apis.adcamp.models.InvitationBaseDTO
import com.melnerex.apiclient.apis.adcamp.models.InvitationRecodeDTO
import com.melnerex.apiclient.apis.adcamp.models.InvitationRecodeReq
import com.melnerex.apiclient.apis.adcamp.models.SharedInvitationUrlRecordRsp
import com.melnerex.apiclient.apis.adcamp.models.SharedInvitationUrlReq

import io.reactivex.Flowable
import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface InvitationService {
    /**
     * The body defaults to the empty string, so Kotlin callers may omit it. Retrofit still passes
     * it through the configured converter. Java callers must supply it, because Kotlin default
     * arguments are not visible from Java.
     */
    @POST("/invite/base_info")
    fun getInvitationBaseInfo(@Body body: String = ""): Call<BaseRsp<InvitationBaseDTO>>
    @POST("/invite/base_info")
    fun getInvitationBaseInfoObservable(@Body body: String = ""): Observable<BaseRsp<InvitationBaseDTO>>
    @POST("/invite/base_info")
    fun getInvitationBaseInfoFlowable(@Body body: String = ""): Flowable<BaseRsp<InvitationBaseDTO>>

    @POST("/invite/user_info")
    fun getUserInvitationInfo(@Body body: String = ""): Call<BaseRsp<InvitationAccountDTO>>
    @POST("/invite/user_info")
    fun getUserInvitationInfoObservable(@Body body: String = ""): Observable<BaseRsp<InvitationAccountDTO>>
    @POST("/invite/user_info")
    fun getUserInvitationInfoFlowable(@Body body: String = ""): Flowable<BaseRsp<InvitationAccountDTO>>


    /**
     * This is the only endpoint here that answers with a paged BasePageRsp, and its paging input
     * travels in the InvitationRecodeReq body.
     */
    @POST("/invite/record")
    fun getInvitationRecode(@Body req: InvitationRecodeReq): Call<BasePageRsp<InvitationRecodeDTO>>
    @POST("/invite/record")
    fun getInvitationRecodeObservable(@Body req: InvitationRecodeReq): Observable<BasePageRsp<InvitationRecodeDTO>>
    @POST("/invite/record")
    fun getInvitationRecodeFlowable(@Body req: InvitationRecodeReq): Flowable<BasePageRsp<InvitationRecodeDTO>>


    /**
     * Any as the data type means the payload has no fixed model. It is left as whatever the
     * converter produces.
     */
    @POST("/invite/binding")
    fun bindInvitationCode(@Body req: BindInvitationCodeReq): Call<BaseRsp<Any>>

    @POST("/invite/binding")
    fun bindInvitationCodeObservable(@Body req: BindInvitationCodeReq): Observable<BaseRsp<Any>>

    @POST("/invite/binding")
    fun bindInvitationCodeFlowable(@Body req: BindInvitationCodeReq): Flowable<BaseRsp<Any>>


    /**
     * Takes the same BindInvitationCodeReq as /invite/binding and differs from it only in path.
     */
    @POST("/invite/binding2")
    fun bindInvitationCodeWithRedPacket(@Body req: BindInvitationCodeReq): Call<BaseRsp<Any>>

    @POST("/invite/binding2")
    fun bindInvitationCodeWithRedPacketObservable(@Body req: BindInvitationCodeReq): Observable<BaseRsp<Any>>

    @POST("/invite/binding2")
    fun bindInvitationCodeWithRedPacketFlowable(@Body req: BindInvitationCodeReq): Flowable<BaseRsp<Any>>

    @POST("/invite/share")
    fun sharedInvitationUrl(@Body req:SharedInvitationUrlReq):Call<BaseRsp<Any>>

    @POST("/invite/share")
    fun sharedInvitationUrlObservable(@Body req:SharedInvitationUrlReq):Observable<BaseRsp<Any>>

    @POST("/invite/share")
    fun sharedInvitationUrlFlowable(@Body req:SharedInvitationUrlReq):Flowable<BaseRsp<Any>>

    @POST("/invite/share/info")
    fun getSharedInvitationUrlInfo(@Body body:String = "")
            :Call<BaseRsp<SharedInvitationUrlRecordRsp>>

    @POST("/invite/share/info")
    fun getSharedInvitationUrlInfoObservable(@Body body:String = "")
            :Observable<BaseRsp<SharedInvitationUrlRecordRsp>>

    @POST("/invite/share/info")
    fun getSharedInvitationUrlInfoFlowable(@Body body:String = "")
            :Flowable<BaseRsp<SharedInvitationUrlRecordRsp>>


    /**
     * No request is sent until a returned Call is executed or enqueued. The Observable and
     * Flowable forms send it on each subscription.
     */
    @POST("/invite/share/click")
    fun clickSharedInvitationUrl(@Body req:ClickSharedInvitationUrlReq)
            :Call<BaseRsp<Any>>

    @POST("/invite/share/click")
    fun clickSharedInvitationUrlObservable(@Body req:ClickSharedInvitationUrlReq)
            :Observable<BaseRsp<Any>>

    @POST("/invite/share/click")
    fun clickSharedInvitationUrlFlowable(@Body req:ClickSharedInvitationUrlReq)
            :Flowable<BaseRsp<Any>>
}
