/*
 * Declares the Retrofit endpoints for activity withdrawals, each bound by @POST to a path under
 * /withdraw/activity. Each of the five paths has three return forms: a Call, an RxJava Observable
 * and a Flowable. All forms for a path send the same request, and the Rx forms need an RxJava 2
 * call adapter registered on the Retrofit that creates this interface.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.ActivityWithdrawalListRsp
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckUserCanWithdrawalRsp
import com.melnerex.apiclient.apis.adcamp.models.GetFloatingWindowShowMoneyRsp
import com.melnerex.apiclient.apis.adcamp.models.LaunchActivityWithdrawalReq
import com.melnerex.apiclient.apis.adcamp.models.LaunchActivityWithdrawalRsp

import io.reactivex.Flowable
import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ActivityWithdrawalService {

    /**
     * Endpoints without input still send a body: raw defaults to an empty string. A Kotlin caller
     * can write getActivityWithdrawalList(), and the proxy receives "" through the generated
     * default stub.
     */
    @POST("/withdraw/activity/list")
    fun getActivityWithdrawalList(
        @Body raw: String = ""
    ): Call<BaseRsp<List<ActivityWithdrawalListRsp>>>

    @POST("/withdraw/activity/can")
    fun checkUserCanWithdrawal(
        @Body raw: String = ""
    ): Call<BaseRsp<CheckUserCanWithdrawalRsp>>

    /**
     * The ready and launch calls share the request class LaunchActivityWithdrawalReq, so an object
     * built for the ready check can be sent to launch unchanged. The ready reply carries no typed
     * payload.
     */
    @POST("/withdraw/activity/ready")
    fun prejudgeActivityWithdrawal(
        @Body req: LaunchActivityWithdrawalReq
    ): Call<BaseRsp<Any>>

    @POST("/withdraw/activity/launch")
    fun launchActivityWithdrawal(
        @Body req: LaunchActivityWithdrawalReq
    ): Call<BaseRsp<LaunchActivityWithdrawalRsp>>

    @POST("/withdraw/activity/floating_window")
    fun getFloatingWindowShowMoney(
        @Body raw: String = ""
    ): Call<BaseRsp<GetFloatingWindowShowMoneyRsp>>

    /**
     * This uses the same path as checkUserCanWithdrawal. An Observable or Flowable from Retrofit's
     * adapter sends the request on subscription, once for each subscriber, while the Call form
     * sends only on execute or enqueue.
     */
    @POST("/withdraw/activity/can")
    fun checkUserCanWithdrawalObservable(
        @Body raw: String = ""
    ): Observable<BaseRsp<CheckUserCanWithdrawalRsp>>

    @POST("/withdraw/activity/can")
    fun checkUserCanWithdrawalFlowable(
        @Body raw: String = ""
    ): Flowable<BaseRsp<CheckUserCanWithdrawalRsp>>

    @POST("/withdraw/activity/list")
    fun getActivityWithdrawalListObservable(
        @Body raw: String = ""
    ): Observable<BaseRsp<List<ActivityWithdrawalListRsp>>>

    @POST("/withdraw/activity/list")
    fun getActivityWithdrawalListFlowable(
        @Body raw: String = ""
    ): Flowable<BaseRsp<List<ActivityWithdrawalListRsp>>>

    @POST("/withdraw/activity/launch")
    fun launchActivityWithdrawalObservable(
        @Body req: LaunchActivityWithdrawalReq
    ): Observable<BaseRsp<LaunchActivityWithdrawalRsp>>

    @POST("/withdraw/activity/launch")
    fun launchActivityWithdrawalFlowable(
        @Body req: LaunchActivityWithdrawalReq
    ): Flowable<BaseRsp<LaunchActivityWithdrawalRsp>>

    @POST("/withdraw/activity/floating_window")
    fun getFloatingWindowShowMoneyObservable(
        @Body raw: String = ""
    ): Observable<BaseRsp<GetFloatingWindowShowMoneyRsp>>

    @POST("/withdraw/activity/floating_window")
    fun getFloatingWindowShowMoneyFlowable(
        @Body raw: String = ""
    ): Flowable<BaseRsp<GetFloatingWindowShowMoneyRsp>>

    @POST("/withdraw/activity/ready")
    fun prejudgeActivityWithdrawalObservable(
        @Body req: LaunchActivityWithdrawalReq
    ): Observable<BaseRsp<Any>>

    @POST("/withdraw/activity/ready")
    fun prejudgeActivityWithdrawalFlowable(
        @Body req: LaunchActivityWithdrawalReq
    ): Flowable<BaseRsp<Any>>
}
