/*
 * Declares Retrofit endpoints for the newbie flow. Each is a POST to a fixed path, offered as a
 * retrofit2 Call, an RxJava 2 Flowable and an RxJava 2 Observable that share the same path and
 * body. Every method takes only an optional String body that defaults to "", so Kotlin callers can
 * omit it.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.NoviceUserTaskDTO
import io.reactivex.Flowable
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * A path that starts with / resolves against the host of Retrofit's base URL, so any path segment
 * in the base URL is dropped for every endpoint here.
 */
interface NewbieService {
    // 是否已浏览攻略
    @POST("/newbie/is_read_strategy")
    fun isBrowseStrategy(@Body body: String = ""): Call<BaseRsp<Any?>>

    /**
     * The Call variants declare Any? data and the Rx variants declare Any. Type arguments are
     * erased at runtime, so only the Kotlin view of the payload differs.
     */
    @POST("/newbie/is_read_strategy")
    fun isBrowseStrategyFlowable(@Body body: String = ""): Flowable<BaseRsp<Any>>

    @POST("/newbie/is_read_strategy")
    fun isBrowseStrategyObservable(@Body body: String = ""): Observable<BaseRsp<Any>>

    // 浏览攻略
    @POST("/newbie/read_strategy")
    fun browseStrategy(@Body body: String = ""): Call<BaseRsp<Any?>>

    @POST("/newbie/read_strategy")
    fun browseStrategyFlowable(@Body body: String = ""): Flowable<BaseRsp<Any>>

    @POST("/newbie/read_strategy")
    fun browseStrategyObservable(@Body body: String = ""): Observable<BaseRsp<Any>>

    // 获取新手任务
    @POST("/newbie/missions")
    fun getNewbieTask(@Body body: String = ""): Call<BaseRsp<List<NoviceUserTaskDTO>>>

    @POST("/newbie/missions")
    fun getNewbieTaskFlowable(@Body body: String = ""): Flowable<BaseRsp<List<NoviceUserTaskDTO>>>

    @POST("/newbie/missions")
    fun getNewbieTaskObservable(@Body body: String = ""): Observable<BaseRsp<List<NoviceUserTaskDTO>>>

    // 邀请分享
    @POST("/newbie/share")
    fun invitationShare(@Body body: String = ""): Call<BaseRsp<Any?>>

    @POST("/newbie/share")
    fun invitationShareFlowable(@Body body: String = ""): Flowable<BaseRsp<Any>>

    @POST("/newbie/share")
    fun invitationShareObservable(@Body body: String = ""): Observable<BaseRsp<Any>>
}
