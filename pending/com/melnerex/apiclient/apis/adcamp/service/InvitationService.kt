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

import io.reactivex.g_2
import io.reactivex.o_2

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every endpoint is declared three times with the same path, differing only in return type. A path
 * change must be made in all three, or the variants will reach different endpoints.
 */
interface InvitationService {
    /**
     * The leading slash makes Retrofit resolve the path against the host root, dropping any path
     * segment of the base URL.
     */
    @POST("/invite/base_info")
    fun getInvitationBaseInfo(@Body body: String = ""): Call<BaseRsp<InvitationBaseDTO>>
    @POST("/invite/base_info")
    fun getInvitationBaseInfoObservable(@Body body: String = ""): o_2<BaseRsp<InvitationBaseDTO>>
    @POST("/invite/base_info")
    fun getInvitationBaseInfoFlowable(@Body body: String = ""): g_2<BaseRsp<InvitationBaseDTO>>

    @POST("/invite/user_info")
    fun getUserInvitationInfo(@Body body: String = ""): Call<BaseRsp<InvitationAccountDTO>>
    @POST("/invite/user_info")
    fun getUserInvitationInfoObservable(@Body body: String = ""): o_2<BaseRsp<InvitationAccountDTO>>
    @POST("/invite/user_info")
    fun getUserInvitationInfoFlowable(@Body body: String = ""): g_2<BaseRsp<InvitationAccountDTO>>


    /**
     * This is the only endpoint that returns BasePageRsp, so its callers read a paged response.
     */
    @POST("/invite/record")
    fun getInvitationRecode(@Body req: InvitationRecodeReq): Call<BasePageRsp<InvitationRecodeDTO>>
    @POST("/invite/record")
    fun getInvitationRecodeObservable(@Body req: InvitationRecodeReq): o_2<BasePageRsp<InvitationRecodeDTO>>
    @POST("/invite/record")
    fun getInvitationRecodeFlowable(@Body req: InvitationRecodeReq): g_2<BasePageRsp<InvitationRecodeDTO>>


    @POST("/invite/binding")
    fun bindInvitationCode(@Body req: BindInvitationCodeReq): Call<BaseRsp<Any>>

    @POST("/invite/binding")
    fun bindInvitationCodeObservable(@Body req: BindInvitationCodeReq): o_2<BaseRsp<Any>>

    @POST("/invite/binding")
    fun bindInvitationCodeFlowable(@Body req: BindInvitationCodeReq): g_2<BaseRsp<Any>>


    /**
     * This endpoint takes the same request type as /invite/binding, so only the path decides which
     * binding is made.
     */
    @POST("/invite/binding2")
    fun bindInvitationCodeWithRedPacket(@Body req: BindInvitationCodeReq): Call<BaseRsp<Any>>

    @POST("/invite/binding2")
    fun bindInvitationCodeWithRedPacketObservable(@Body req: BindInvitationCodeReq): o_2<BaseRsp<Any>>

    @POST("/invite/binding2")
    fun bindInvitationCodeWithRedPacketFlowable(@Body req: BindInvitationCodeReq): g_2<BaseRsp<Any>>

    @POST("/invite/share")
    fun sharedInvitationUrl(@Body req:SharedInvitationUrlReq):Call<BaseRsp<Any>>

    @POST("/invite/share")
    fun sharedInvitationUrlObservable(@Body req:SharedInvitationUrlReq):o_2<BaseRsp<Any>>

    @POST("/invite/share")
    fun sharedInvitationUrlFlowable(@Body req:SharedInvitationUrlReq):g_2<BaseRsp<Any>>

    @POST("/invite/share/info")
    fun getSharedInvitationUrlInfo(@Body body:String = "")
            :Call<BaseRsp<SharedInvitationUrlRecordRsp>>

    @POST("/invite/share/info")
    fun getSharedInvitationUrlInfoObservable(@Body body:String = "")
            :o_2<BaseRsp<SharedInvitationUrlRecordRsp>>

    @POST("/invite/share/info")
    fun getSharedInvitationUrlInfoFlowable(@Body body:String = "")
            :g_2<BaseRsp<SharedInvitationUrlRecordRsp>>


    @POST("/invite/share/click")
    fun clickSharedInvitationUrl(@Body req:ClickSharedInvitationUrlReq)
            :Call<BaseRsp<Any>>

    @POST("/invite/share/click")
    fun clickSharedInvitationUrlObservable(@Body req:ClickSharedInvitationUrlReq)
            :o_2<BaseRsp<Any>>

    @POST("/invite/share/click")
    fun clickSharedInvitationUrlFlowable(@Body req:ClickSharedInvitationUrlReq)
            :g_2<BaseRsp<Any>>
}
