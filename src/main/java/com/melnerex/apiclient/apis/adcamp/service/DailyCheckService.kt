/*
 * Declares the daily sign-in HTTP API for Retrofit, which builds the implementation at runtime;
 * every method issues a POST to a fixed path with a caller-supplied String body that callers may
 * omit, and the response is parsed into BaseRsp wrapping the endpoint's payload. Each endpoint is
 * declared three times with the same path, differing only in return type: a Retrofit Call, an
 * RxJava 2 Observable, and a Flowable, so the Retrofit instance needs an RxJava 2 call adapter
 * registered and a converter that can write a String body. The Call forms declare non-null
 * payloads, while the Rx forms declare the payload, and for lists the elements too, as nullable,
 * so subscribers must check for null data. Because every path starts with a slash, Retrofit
 * resolves it against the host root, so any path segment in the base URL is dropped.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.DailyCheckDTO
import com.melnerex.apiclient.apis.adcamp.models.SignInRsp
import com.melnerex.apiclient.apis.adcamp.models.TodaySignInDTO
import com.melnerex.apiclient.apis.adcamp.models.TodayWatchVideoSignInDTO

import io.reactivex.Flowable
import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

//签到API服务
interface DailyCheckService {

    /**
     * 签到
     */
    @POST("/daily/sign_in")
    fun signIn(@Body body:String=""): Call<BaseRsp<SignInRsp>>

    /**
     * 签到
     */
    @POST("/daily/sign_in")
    fun signInObservable(@Body body:String=""):Observable<BaseRsp<SignInRsp?>>

    /**
     * 签到
     */
    @POST("/daily/sign_in")
    fun signInFlowable(@Body body:String=""):Flowable<BaseRsp<SignInRsp?>>

    /**
     * 安装签到
     */
    @POST("/daily/sign_in/install")
    fun installSignIn(@Body body:String=""): Call<BaseRsp<SignInRsp>>

    /**
     * 安装签到
     */
    @POST("/daily/sign_in/install")
    fun installSignInObservable(@Body body:String=""): Observable<BaseRsp<SignInRsp?>>

    /**
     * 安装签到
     */
    @POST("/daily/sign_in/install")
    fun installSignInFlowable(@Body body:String=""): Flowable<BaseRsp<SignInRsp?>>

    /**
     * 每日签到清单
     */
    @POST("/daily/sign_in/infos")
    fun getDailyCheck(@Body body:String=""):Call<BaseRsp<List<DailyCheckDTO>>>

    /**
     * 每日签到清单
     */
    @POST("/daily/sign_in/infos")
    fun getDailyCheckObservable(@Body body:String=""):Observable<BaseRsp<List<DailyCheckDTO?>?>>

    /**
     * 每日签到清单
     */
    @POST("/daily/sign_in/infos")
    fun getDailyCheckFlowable(@Body body:String=""):Flowable<BaseRsp<List<DailyCheckDTO?>?>>

    /**
     * 今日签到情况
     */
    @POST("/daily/sign_in/today_info")
    fun getTodaySignInInfo(@Body body:String=""): Call<BaseRsp<TodaySignInDTO>>

    /**
     * 今日签到情况
     */
    @POST("/daily/sign_in/today_info")
    fun getTodaySignInInfoObservable(@Body body:String=""): Observable<BaseRsp<TodaySignInDTO?>>

    /**
     * 今日签到情况
     */
    @POST("/daily/sign_in/today_info")
    fun getTodaySignInInfoFlowable(@Body body:String=""): Flowable<BaseRsp<TodaySignInDTO?>>

    /**
     * 重签到
     */
    @POST("/daily/sign_in/restart")
    fun restartSignIn(@Body body:String=""): Call<BaseRsp<SignInRsp>>

    /**
     * 重签到
     */
    @POST("/daily/sign_in/restart")
    fun restartSignInObservable(@Body body:String=""): Observable<BaseRsp<SignInRsp?>>

    /**
     * 重签到
     */
    @POST("/daily/sign_in/restart")
    fun restartSignInFlowable(@Body body:String=""): Flowable<BaseRsp<SignInRsp?>>

    /**
     * 补签
     */
    @POST("/daily/sign_in/supplement")
    fun supplement(@Body body:String=""): Call<BaseRsp<SignInRsp>>

    /**
     * 补签
     */
    @POST("/daily/sign_in/supplement")
    fun supplementObservable(@Body body:String=""): Observable<BaseRsp<SignInRsp?>>

    /**
     * 补签
     */
    @POST("/daily/sign_in/supplement")
    fun supplementFlowable(@Body body:String=""): Flowable<BaseRsp<SignInRsp?>>

    /**
     * 获取分享邀请链接
     */
    @POST("/daily/share/url")
    fun todayShareInvitationUrl(@Body body:String=""):Call<BaseRsp<Any>>

    /**
     * 获取分享邀请链接
     */
    @POST("/daily/share/url")
    fun todayShareInvitationUrlObservable(@Body body:String=""):Observable<BaseRsp<Any?>>

    /**
     * 获取分享邀请链接
     */
    @POST("/daily/share/url")
    fun todayShareInvitationUrlFlowable(@Body body:String=""):Flowable<BaseRsp<Any?>>

    /**
     * 双倍签到
     */
    @POST("/daily/sign_in/double")
    fun doubleSignIn(@Body body:String=""): Call<BaseRsp<SignInRsp>>

    /**
     * 双倍签到
     */
    @POST("/daily/sign_in/double")
    fun doubleSignInObservable(@Body body:String=""): Observable<BaseRsp<SignInRsp?>>

    /**
     * 双倍签到
     */
    @POST("/daily/sign_in/double")
    fun doubleSignInFlowable(@Body body:String=""): Flowable<BaseRsp<SignInRsp?>>

    /**
     * 观看视频签到情况
     */
    @POST("/daily/watch_video_sign_in/today_info")
    fun getTodayWatchVideoSignInInfo(@Body body:String="") : Call<BaseRsp<TodayWatchVideoSignInDTO>>

    /**
     * 观看视频签到情况
     */
    @POST("/daily/watch_video_sign_in/today_info")
    fun getTodayWatchVideoSignInInfoObservable(@Body body:String="") : Observable<BaseRsp<TodayWatchVideoSignInDTO?>>

    /**
     * 观看视频签到情况
     */
    @POST("/daily/watch_video_sign_in/today_info")
    fun getTodayWatchVideoSignInInfoFlowable(@Body body:String="") : Flowable<BaseRsp<TodayWatchVideoSignInDTO?>>

    /**
     * 观看视频签到
     */
    @POST("/daily/watch_video_sign_in")
    fun watchVideoSignIn(@Body body:String="") : Call<BaseRsp<SignInRsp>>

    /**
     * 观看视频签到
     */
    @POST("/daily/watch_video_sign_in")
    fun watchVideoSignInObservable(@Body body:String="") : Observable<BaseRsp<SignInRsp?>>

    /**
     * 观看视频签到
     */
    @POST("/daily/watch_video_sign_in")
    fun watchVideoSignInFlowable(@Body body:String="") : Flowable<BaseRsp<SignInRsp?>>


    /**
     * Watch-video counterpart of the daily sign-in list: same request and response shape as
     * /daily/sign_in/infos and the same DailyCheckDTO elements, but served from the
     * watch_video_sign_in path, so callers can reuse the list-rendering code for both. Nothing is
     * sent until the returned Call is executed or enqueued, and a Call can only be run once unless
     * it is cloned.
     */
    @POST("/daily/watch_video_sign_in/infos")
    fun getDailyWatchVideoCheck(@Body body:String=""):Call<BaseRsp<List<DailyCheckDTO>>>

    /**
     * Observable form of the watch-video list; the request starts on each subscription and emits
     * one BaseRsp, with the list and its elements typed nullable, so subscribers should check both
     * before iterating.
     */
    @POST("/daily/watch_video_sign_in/infos")
    fun getDailyWatchVideoCheckObservable(@Body body:String=""):Observable<BaseRsp<List<DailyCheckDTO?>?>>

    /**
     * Flowable form of the same request, for backpressure-aware chains; like the Observable, it
     * emits a single response per subscription and carries the same nullable list typing.
     */
    @POST("/daily/watch_video_sign_in/infos")
    fun getDailyWatchVideoCheckFlowable(@Body body:String=""):Flowable<BaseRsp<List<DailyCheckDTO?>?>>

}
