/*
 * Declares the app-wide settings endpoints as a Retrofit interface: the response-code table,
 * global configuration, static pages and the pop-up ad. Each endpoint appears three times on the
 * same POST path, returning a Call, an RxJava 2 Flowable or an Observable, and every reply is
 * wrapped in BaseRsp. The no-argument methods still send a String body, which defaults to "" so
 * callers may omit it.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.AppGlobalSettingDTO
import com.melnerex.apiclient.apis.adcamp.models.AppStaticPageDTO
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetPopupWindowReq
import com.melnerex.apiclient.apis.adcamp.models.PopupWindowRsp

import io.reactivex.Flowable
import io.reactivex.Observable


import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation from these annotations; the Flowable and Observable methods
 * resolve only when the Retrofit instance has an RxJava 2 call adapter factory, while Call needs
 * none. Because each path starts with "/", it resolves from the host root and any path in the base
 * URL is dropped. The Rx variants declare a nullable payload such as AppGlobalSettingDTO?, except
 * the getAllRspCode pair, which keeps a non-null Map.
 */
interface AppSettingService {
    /**
     * 获取所有错误码
     */
    @POST("/app/all_rsp_code")
    fun getAllRspCode(@Body body: String = ""): Call<BaseRsp<Map<String, String>>>

    /**
     * 获取所有错误码
     */
    @POST("/app/all_rsp_code")
    fun getAllRspCodeFlowable(@Body body: String = ""): Flowable<BaseRsp<Map<String, String>>>

     /**
     * 获取所有错误码
     */
    @POST("/app/all_rsp_code")
    fun getAllRspCodeObservable(@Body body: String = ""): Observable<BaseRsp<Map<String, String>>>

    /**
     * App全局配置
     */
    @POST("/app/report")
    fun getAppGlobalSetting(@Body body: String = ""): Call<BaseRsp<AppGlobalSettingDTO>>

    /**
     * App全局配置
     */
    @POST("/app/report")
    fun getAppGlobalSettingFlowable(@Body body: String = ""): Flowable<BaseRsp<AppGlobalSettingDTO?>>

     /**
     * App全局配置
     */
    @POST("/app/report")
    fun getAppGlobalSettingObservable(@Body body: String = ""): Observable<BaseRsp<AppGlobalSettingDTO?>>

    /**
     * 获取静态页面
     */
    @POST("/app/static_page")
    fun getAppStaticPage(@Body body: String = ""): Call<BaseRsp<List<AppStaticPageDTO>>>

    /**
     * 获取静态页面
     */
    @POST("/app/static_page")
    fun getAppStaticPageFlowable(@Body body: String = ""): Flowable<BaseRsp<List<AppStaticPageDTO>?>>

     /**
     * 获取静态页面
     */
    @POST("/app/static_page")
    fun getAppStaticPageObservable(@Body body: String = ""): Observable<BaseRsp<List<AppStaticPageDTO>?>>

    /**
     * 获取弹窗广告
     */
    @POST("/app/pop_up_ad")
    fun getPopupWindowV2(@Body req: GetPopupWindowReq): Call<BaseRsp<PopupWindowRsp>>

    /**
     * 获取弹窗广告
     */
    @POST("/app/pop_up_ad")
    fun getPopupWindowV2Flowable(@Body req: GetPopupWindowReq): Flowable<BaseRsp<PopupWindowRsp?>>

     /**
     * 获取弹窗广告
     */
    @POST("/app/pop_up_ad")
    fun getPopupWindowV2Observable(@Body req: GetPopupWindowReq): Observable<BaseRsp<PopupWindowRsp?>>

}
