/*
 * Declares Retrofit POST endpoints for withdrawals: detail and record queries, WeChat and Alipay
 * account settings, system withdraw info and two apply paths. Most endpoints come as a retrofit2
 * Call, a Flowable and an Observable on one path, and the Rx forms need an RxJava 2 call adapter
 * on the Retrofit instance. Overloads share names across paths: setWeChatAccountInfo and its Rx
 * forms go to /withdraw/set_wechat when given a String or no argument, and to
 * /withdraw/set_wechat2 when given a SetWeChatAccountInfoReq.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetSystemWithdrawInfoRsp
import com.melnerex.apiclient.apis.adcamp.models.SetAliPayAccountInfoReq
import com.melnerex.apiclient.apis.adcamp.models.SetWeChatAccountInfoReq
import com.melnerex.apiclient.apis.adcamp.models.SetWeChatAccountInfoRsp
import com.melnerex.apiclient.apis.adcamp.models.SubmitWithdrawRecodeReq
import com.melnerex.apiclient.apis.adcamp.models.SubmitWithdrawRecodeRsp
import com.melnerex.apiclient.apis.adcamp.models.SubmitWithdrawReq
import com.melnerex.apiclient.apis.adcamp.models.UserWithdrawDetailsReq
import com.melnerex.apiclient.apis.adcamp.models.UserWithdrawDetailsRsp
import com.melnerex.apiclient.apis.adcamp.models.UserWithdrawSettingRsp
import com.melnerex.apiclient.apis.adcamp.models.WithdrawListItemRsp
import com.melnerex.apiclient.apis.adcamp.models.WithdrawListReq
import io.reactivex.Flowable
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface WithdrawService {
    /**
     * 提现详情
     */
    @POST("/withdraw/detail")
    fun getUserWithdrawDetails(@Body req: UserWithdrawDetailsReq): Call<BaseRsp<UserWithdrawDetailsRsp>>

    /**
     * With the usual RxJava 2 adapter, the Flowable and the Observable each emit one response and
     * complete, or signal an error. Flowable adds backpressure support that a single item does not
     * need.
     */
    @POST("/withdraw/detail")
    fun getUserWithdrawDetailsFlowable(@Body req: UserWithdrawDetailsReq): Flowable<BaseRsp<UserWithdrawDetailsRsp>>

    @POST("/withdraw/detail")
    fun getUserWithdrawDetailsObservable(@Body req: UserWithdrawDetailsReq): Observable<BaseRsp<UserWithdrawDetailsRsp>>

    /**
     * 获取用户提现帐号配置
     */
    @POST("/withdraw/account_info")
    fun getUserWithdrawAccountInfo(@Body body: String = ""): Call<BaseRsp<UserWithdrawSettingRsp>>

    @POST("/withdraw/account_info")
    fun getUserWithdrawAccountInfoFlowable(@Body body: String = ""): Flowable<BaseRsp<UserWithdrawSettingRsp>>

    @POST("/withdraw/account_info")
    fun getUserWithdrawAccountInfoObservable(@Body body: String = ""): Observable<BaseRsp<UserWithdrawSettingRsp>>

    /**
     * 设置帐号信息-微信
     */
    @POST("/withdraw/set_wechat")
    fun setWeChatAccountInfo(@Body body: String = ""): Call<BaseRsp<SetWeChatAccountInfoRsp>>

    /**
     * This String overload targets set_wechat. Passing a SetWeChatAccountInfoReq instead selects
     * the set_wechat2 overload below, so the argument's static type decides the path.
     */
    @POST("/withdraw/set_wechat")
    fun setWeChatAccountInfoFlowable(@Body body: String = ""): Flowable<BaseRsp<SetWeChatAccountInfoRsp>>

    @POST("/withdraw/set_wechat")
    fun setWeChatAccountInfoObservable(@Body body: String = ""): Observable<BaseRsp<SetWeChatAccountInfoRsp>>

    /**
     * 提交提现申请
     */
    @POST("/withdraw/apply")
    fun submitWithdrawApply(@Body req: SubmitWithdrawRecodeReq): Call<BaseRsp<SubmitWithdrawRecodeRsp>>

    /**
     * apply takes a SubmitWithdrawRecodeReq, while apply2 takes a SubmitWithdrawReq yet returns
     * the same SubmitWithdrawRecodeRsp, so one response type covers both paths.
     */
    @POST("/withdraw/apply")
    fun submitWithdrawApplyFlowable(@Body req: SubmitWithdrawRecodeReq): Flowable<BaseRsp<SubmitWithdrawRecodeRsp>>

    @POST("/withdraw/apply")
    fun submitWithdrawApplyObservable(@Body req: SubmitWithdrawRecodeReq): Observable<BaseRsp<SubmitWithdrawRecodeRsp>>

    //用户提现记录
    @POST("/withdraw/records")
    fun getUserWithdrawList(@Body req: WithdrawListReq): Call<BasePageRsp<WithdrawListItemRsp>>

    //用户提现记录-响应分页
    @POST("/withdraw/records")
    fun getUserWithdrawListFlowable(@Body req: WithdrawListReq): Flowable<BasePageRsp<WithdrawListItemRsp>>

    /**
     * Records come back as a BasePageRsp of WithdrawListItemRsp, not inside BaseRsp as the detail
     * query does.
     */
    @POST("/withdraw/records")
    fun getUserWithdrawListObservable(@Body req: WithdrawListReq): Observable<BasePageRsp<WithdrawListItemRsp>>


    /**
     * 获取系统提现信息
     */
    @POST("/withdraw/info")
    fun getSystemWithdrawInfo(@Body body: String = ""): Call<BaseRsp<GetSystemWithdrawInfoRsp>>

    @POST("/withdraw/info")
    fun getSystemWithdrawInfoFlowable(@Body body: String = ""): Flowable<BaseRsp<GetSystemWithdrawInfoRsp>>

    @POST("/withdraw/info")
    fun getSystemWithdrawInfoObservable(@Body body: String = ""): Observable<BaseRsp<GetSystemWithdrawInfoRsp>>

    /**
     * 设置帐号信息-设置支付宝账号
     */
    @POST("/withdraw/set_alipay")
    fun setAliPayAccountInfo(@Body req: SetAliPayAccountInfoReq): Call<BaseRsp<Any>>

    /**
     * Alipay is set with a typed SetAliPayAccountInfoReq body, while the set_wechat path sends
     * only a String.
     */
    @POST("/withdraw/set_alipay")
    fun setAliPayAccountInfoFlowable(@Body req: SetAliPayAccountInfoReq): Flowable<BaseRsp<Any>>

    @POST("/withdraw/set_alipay")
    fun setAliPayAccountInfoObservable(@Body req: SetAliPayAccountInfoReq): Observable<BaseRsp<Any>>

    /**
     * 设置帐号信息-微信
     */
    @POST("/withdraw/set_wechat2")
    fun setWeChatAccountInfo(@Body req: SetWeChatAccountInfoReq): Call<BaseRsp<Any>>

    /**
     * 提交提现申请
     */
    @POST("/withdraw/apply2")
    fun submitWithdrawApply2(@Body req: SubmitWithdrawReq): Call<BaseRsp<SubmitWithdrawRecodeRsp>>

    @POST("/withdraw/apply2")
    fun submitWithdrawApply2Flowable(@Body req: SubmitWithdrawReq): Flowable<BaseRsp<SubmitWithdrawRecodeRsp>>

    @POST("/withdraw/apply2")
    fun submitWithdrawApply2Observable(@Body req: SubmitWithdrawReq): Observable<BaseRsp<SubmitWithdrawRecodeRsp>>

    /**
     * 设置帐号信息-微信
     */
    @POST("/withdraw/set_wechat2")
    fun setWeChatAccountInfoFlowable(@Body req: SetWeChatAccountInfoReq): Flowable<BaseRsp<Any>>

    /**
     * Called with no argument, setWeChatAccountInfoObservable resolves to the String overload on
     * set_wechat, not to this one. A SetWeChatAccountInfoReq must be passed to reach set_wechat2.
     */
    @POST("/withdraw/set_wechat2")
    fun setWeChatAccountInfoObservable(@Body req: SetWeChatAccountInfoReq): Observable<BaseRsp<Any>>

}
