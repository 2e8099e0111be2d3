/*
 * Declares the account endpoints as a Retrofit interface, all sent as HTTP POST to paths under
 * /account, so Retrofit builds the implementation at runtime. Each endpoint appears three times
 * with the same path and body type: one method returns a Retrofit Call, one a Flowable and one an
 * Observable. The server sees the same request whichever one a caller picks. Replies come wrapped
 * in BaseRsp, or in BasePageRsp for the five paged list endpoints. A change to one endpoint's path
 * or body type has to be made to all three of its methods, or they will call different endpoints.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BandingPhoneNumberReq
import com.melnerex.apiclient.apis.adcamp.models.BandingPhoneNumberV2Req
import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.ChanngeGoldToRmbReq
import com.melnerex.apiclient.apis.adcamp.models.CheckHuoDongRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckUserWithdrawInfoRsp
import com.melnerex.apiclient.apis.adcamp.models.GetMyApprenticeCountRsp
import com.melnerex.apiclient.apis.adcamp.models.GetMyApprenticeListReq
import com.melnerex.apiclient.apis.adcamp.models.GetMyApprenticeListRsp
import com.melnerex.apiclient.apis.adcamp.models.GetMyGrandsonListReq
import com.melnerex.apiclient.apis.adcamp.models.GetMyGrandsonListRsp
import com.melnerex.apiclient.apis.adcamp.models.GetSmsReq
import com.melnerex.apiclient.apis.adcamp.models.GetTodayUserEarnMoneyRsp
import com.melnerex.apiclient.apis.adcamp.models.GetTodayUserGoldCoinFlowAmountList
import com.melnerex.apiclient.apis.adcamp.models.GetUserInvitedIncomeRsp
import com.melnerex.apiclient.apis.adcamp.models.QqGetUserBaseInfoReq
import com.melnerex.apiclient.apis.adcamp.models.ReceiveNoviceUserRedEnvelopeRsp
import com.melnerex.apiclient.apis.adcamp.models.SetUserPushIdReq
import com.melnerex.apiclient.apis.adcamp.models.UserAccountInfoRsp
import com.melnerex.apiclient.apis.adcamp.models.UserBaseInfoRsp
import com.melnerex.apiclient.apis.adcamp.models.UserFlowAmountListReq
import com.melnerex.apiclient.apis.adcamp.models.UserFlowAmountListRsp
import com.melnerex.apiclient.apis.adcamp.models.UserGoldCoinFlowAmountListReq
import com.melnerex.apiclient.apis.adcamp.models.UserGoldCoinFlowAmountListRsp
import com.melnerex.apiclient.apis.adcamp.models.UserInformationReq
import com.melnerex.apiclient.apis.adcamp.models.WechatGetUserBaseInfoReq

import io.reactivex.Flowable
import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 *
 * 用户账户相关服务
 *
 */
interface AccountService {
    /*
    * 获取用户基本信息
    * */
    @POST("/account/base_info")
    fun getUserBaseInfo(
        @Body body: String = ""
    ): Call<BaseRsp<UserBaseInfoRsp>>

    /**
     * Same request as getUserBaseInfo, returned as an RxJava Flowable. Retrofit can only build
     * this method if an RxJava call adapter factory is registered on its builder; otherwise the
     * first call fails with an IllegalArgumentException. One HTTP exchange yields one response, so
     * the stream carries at most one BaseRsp.
     */
    @POST("/account/base_info")
    fun getUserBaseInfoFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<UserBaseInfoRsp>>

    /**
     * Observable variant of base_info. The empty-string default lets Kotlin callers pass no
     * argument. Kotlin applies that default on the caller's side, so Java callers must pass a body
     * themselves.
     */
    @POST("/account/base_info")
    fun getUserBaseInfoObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<UserBaseInfoRsp>>

    /*
    * qq登录
    * */
    @POST("/account/login_by_qq")
    fun getUserBaseInfoByQqLogin(
        @Body req: QqGetUserBaseInfoReq
    ): Call<BaseRsp<UserBaseInfoRsp>>

    /**
     * Like every path here, this one starts with a slash, so Retrofit resolves it against the host
     * of the base URL only. If the base URL has a path segment such as api/, that segment is
     * dropped and the request goes to /account/login_by_qq at the host root.
     */
    @POST("/account/login_by_qq")
    fun getUserBaseInfoByQqLoginFlowable(
        @Body req: QqGetUserBaseInfoReq
    ): Flowable<BaseRsp<UserBaseInfoRsp>>

    /**
     * Observable variant of QQ login. The QqGetUserBaseInfoReq is serialized by whichever
     * converter the Retrofit instance has, so the field names sent depend on that converter and
     * the model.
     */
    @POST("/account/login_by_qq")
    fun getUserBaseInfoByQqLoginObservable(
        @Body req: QqGetUserBaseInfoReq
    ): Observable<BaseRsp<UserBaseInfoRsp>>

    /*
    * 微信登录
    * */
    @POST("/account/login_by_wechat")
    fun getUserBaseInfoByWeChatLogin(
        @Body req: WechatGetUserBaseInfoReq
    ): Call<BaseRsp<UserBaseInfoRsp>>

    /**
     * Flowable variant of WeChat login. It returns the same UserBaseInfoRsp as QQ login and
     * base_info, so callers can handle all three results alike.
     */
    @POST("/account/login_by_wechat")
    fun getUserBaseInfoByWeChatLoginFlowable(
        @Body req: WechatGetUserBaseInfoReq
    ): Flowable<BaseRsp<UserBaseInfoRsp>>

    /**
     * Observable variant of WeChat login, with the same path and request type as the two methods
     * above.
     */
    @POST("/account/login_by_wechat")
    fun getUserBaseInfoByWeChatLoginObservable(
        @Body req: WechatGetUserBaseInfoReq
    ): Observable<BaseRsp<UserBaseInfoRsp>>


    /*
    * 获取用户账户信息
    * */
    @POST("/account/account_info")
    fun getUserAccountInfo(
        @Body body: String = ""
    ): Call<BaseRsp<UserAccountInfoRsp>>

    /**
     * Flowable variant of account_info. Note that UserAccountInfoRsp is a different model from the
     * UserBaseInfoRsp returned by base_info.
     */
    @POST("/account/account_info")
    fun getUserAccountInfoFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<UserAccountInfoRsp>>

    /**
     * Observable variant of account_info, with the same optional body.
     */
    @POST("/account/account_info")
    fun getUserAccountInfoObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<UserAccountInfoRsp>>


    /*
   *绑定手机号码
    * */
    @POST("/account/binding_phone_no")
    fun bandingPhoneNumber(
        @Body req: BandingPhoneNumberReq
    ): Call<BaseRsp<Any>>

    /**
     * Flowable variant of phone binding. Its data is typed Any, so callers can only rely on the
     * BaseRsp wrapper fields, not on a model type for the payload.
     */
    @POST("/account/binding_phone_no")
    fun bandingPhoneNumberFlowable(
        @Body req: BandingPhoneNumberReq
    ): Flowable<BaseRsp<Any>>

    /**
     * Observable variant of binding_phone_no.
     */
    @POST("/account/binding_phone_no")
    fun bandingPhoneNumberObservable(
        @Body req: BandingPhoneNumberReq
    ): Observable<BaseRsp<Any>>

    /**
     * A second binding endpoint with its own path and its own request type,
     * BandingPhoneNumberV2Req. It sits alongside binding_phone_no, so choosing between them
     * decides both the URL and the body shape.
     */
    @POST("/account/binding_phone_no2")
    fun bandingPhoneNumberV2(
        @Body req: BandingPhoneNumberV2Req
    ): Call<BaseRsp<Any>>

    /**
     * Flowable variant of binding_phone_no2.
     */
    @POST("/account/binding_phone_no2")
    fun bandingPhoneNumberV2Flowable(
        @Body req: BandingPhoneNumberV2Req
    ): Flowable<BaseRsp<Any>>

    /**
     * Observable variant of binding_phone_no2.
     */
    @POST("/account/binding_phone_no2")
    fun bandingPhoneNumberV2Observable(
        @Body req: BandingPhoneNumberV2Req
    ): Observable<BaseRsp<Any>>

    /*
 *验证手机号是否已经绑定
  * */
    @POST("/account/check_phone")
    fun checkPhone(
        @Body req: GetSmsReq
    ): Call<BaseRsp<Any>>

    /**
     * check_phone takes the same GetSmsReq type as the sms endpoint, so one request object can be
     * sent to both.
     */
    @POST("/account/check_phone")
    fun checkPhoneFlowable(
        @Body req: GetSmsReq
    ): Flowable<BaseRsp<Any>>

    /**
     * Observable variant of check_phone. Its data is Any, so the outcome has to be read from the
     * BaseRsp wrapper.
     */
    @POST("/account/check_phone")
    fun checkPhoneObservable(
        @Body req: GetSmsReq
    ): Observable<BaseRsp<Any>>

    /*
  *获取短信验证码
   * */
    @POST("/account/sms")
    fun getSms(
        @Body req: GetSmsReq
    ): Call<BaseRsp<Any>>

    /**
     * Flowable variant of the SMS request. With Retrofit's RxJava adapter, each subscription sends
     * its own HTTP request, so resubscribing or a retry operator asks the server again.
     */
    @POST("/account/sms")
    fun getSmsFlowable(
        @Body req: GetSmsReq
    ): Flowable<BaseRsp<Any>>

    /**
     * Observable variant of the sms endpoint.
     */
    @POST("/account/sms")
    fun getSmsObservable(
        @Body req: GetSmsReq
    ): Observable<BaseRsp<Any>>

    /**
     *
     * 获取当前用户流水记录
     */
    @POST("/account/flow")
    fun getUserFlowAmountList(
        @Body req: UserFlowAmountListReq
    ): Call<BasePageRsp<UserFlowAmountListRsp>>

    /**
     * Paged endpoint: the reply is BasePageRsp rather than BaseRsp, and the UserFlowAmountListReq
     * body is what the server receives for the query.
     */
    @POST("/account/flow")
    fun getUserFlowAmountListFlowable(
        @Body req: UserFlowAmountListReq
    ): Flowable<BasePageRsp<UserFlowAmountListRsp>>

    /**
     * Observable variant of /account/flow.
     */
    @POST("/account/flow")
    fun getUserFlowAmountListObservable(
        @Body req: UserFlowAmountListReq
    ): Observable<BasePageRsp<UserFlowAmountListRsp>>

    /**
     *
     *获取用户邀请流水记录,分页
     */
    @POST("/account/invite_flow")
    fun getUserInviteFlowAmountList(
        @Body req: UserFlowAmountListReq
    ): Call<BasePageRsp<UserFlowAmountListRsp>>

    /**
     * invite_flow uses exactly the same request and response types as /account/flow. Only the path
     * differs, so swapping these methods changes which records come back without any type error.
     */
    @POST("/account/invite_flow")
    fun getUserInviteFlowAmountListFlowable(
        @Body req: UserFlowAmountListReq
    ): Flowable<BasePageRsp<UserFlowAmountListRsp>>

    /**
     * Observable variant of invite_flow.
     */
    @POST("/account/invite_flow")
    fun getUserInviteFlowAmountListObservable(
        @Body req: UserFlowAmountListReq
    ): Observable<BasePageRsp<UserFlowAmountListRsp>>

    /**
     * 金币提现人民币
     */
    @POST("/account/gold_2_rmb")
    fun channgeGoldToRmb(
        @Body req: ChanngeGoldToRmbReq
    ): Call<BaseRsp<Any>>

    /**
     * Flowable variant of gold_2_rmb. A plain Call can be executed only once (clone it to send
     * again), while each new subscription to this stream sends a fresh request to the endpoint.
     */
    @POST("/account/gold_2_rmb")
    fun channgeGoldToRmbFlowable(
        @Body req: ChanngeGoldToRmbReq
    ): Flowable<BaseRsp<Any>>

    /**
     * Observable variant of gold_2_rmb, with the same subscription behaviour as the Flowable.
     */
    @POST("/account/gold_2_rmb")
    fun channgeGoldToRmbObservable(
        @Body req: ChanngeGoldToRmbReq
    ): Observable<BaseRsp<Any>>


    /**
     *
     * 获取当前用户金币流水记录,分页查询
     */
    @POST("/account/gold_flow")
    fun getUserGoldCoinFlowAmountList(
        @Body req: UserGoldCoinFlowAmountListReq
    ): Call<BasePageRsp<UserGoldCoinFlowAmountListRsp>>

    /**
     * Paged gold-coin flow. UserGoldCoinFlowAmountListRsp is also the element type of the unpaged
     * today_gold_flow list further down.
     */
    @POST("/account/gold_flow")
    fun getUserGoldCoinFlowAmountListFlowable(
        @Body req: UserGoldCoinFlowAmountListReq
    ): Flowable<BasePageRsp<UserGoldCoinFlowAmountListRsp>>

    /**
     * Observable variant of gold_flow.
     */
    @POST("/account/gold_flow")
    fun getUserGoldCoinFlowAmountListObservable(
        @Body req: UserGoldCoinFlowAmountListReq
    ): Observable<BasePageRsp<UserGoldCoinFlowAmountListRsp>>


    /**
     * 上报md5
     */
    @POST("/account/md5")
    fun reportMD5(
        @Body req: String
    ): Call<BaseRsp<Any>>

    /**
     * Unlike the empty-body endpoints, the md5 methods give their String body no default, so every
     * caller must supply it.
     */
    @POST("/account/md5")
    fun reportMD5Flowable(
        @Body req: String
    ): Flowable<BaseRsp<Any>>

    /**
     * Observable variant of md5, also with a required body.
     */
    @POST("/account/md5")
    fun reportMD5Observable(
        @Body req: String
    ): Observable<BaseRsp<Any>>


    /**
     * 检查提现权限
     */
    @POST("/account/check_withdraw")
    fun checkUserWithdrawInfo(
        @Body body: String = ""
    ): Call<BaseRsp<CheckUserWithdrawInfoRsp>>

    /**
     * Flowable variant of check_withdraw, which returns a CheckUserWithdrawInfoRsp payload.
     */
    @POST("/account/check_withdraw")
    fun checkUserWithdrawInfoFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<CheckUserWithdrawInfoRsp>>

    /**
     * Observable variant of check_withdraw.
     */
    @POST("/account/check_withdraw")
    fun checkUserWithdrawInfoObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<CheckUserWithdrawInfoRsp>>

    /**
     *
     * 获取用户邀请收益
     */
    @POST("/account/invited_income")
    fun getUserInvitedIncome(
        @Body body: String = ""
    ): Call<BaseRsp<GetUserInvitedIncomeRsp>>

    /**
     * Flowable variant of invited_income.
     */
    @POST("/account/invited_income")
    fun getUserInvitedIncomeFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<GetUserInvitedIncomeRsp>>

    /**
     * Observable variant of invited_income.
     */
    @POST("/account/invited_income")
    fun getUserInvitedIncomeObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<GetUserInvitedIncomeRsp>>

    /**
     * 完善用户信息
     */
    @POST("/account/edit_profile")
    fun prefectUserInformation(
        @Body req: UserInformationReq
    ): Call<BaseRsp<Any>>

    /**
     * Flowable variant of edit_profile. The whole UserInformationReq is sent as the body.
     */
    @POST("/account/edit_profile")
    fun prefectUserInformationFlowable(
        @Body req: UserInformationReq
    ): Flowable<BaseRsp<Any>>

    /**
     * Observable variant of edit_profile.
     */
    @POST("/account/edit_profile")
    fun prefectUserInformationObservable(
        @Body req: UserInformationReq
    ): Observable<BaseRsp<Any>>

    /**
     * 领取新手红包
     */
    @POST("/account/newbie_surprise")
    fun receiveNoviceUserRedEnvelope(
        @Body body: String = ""
    ): Call<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>>

    /**
     * Flowable variant of newbie_surprise. This endpoint and the two numbered ones that follow all
     * return ReceiveNoviceUserRedEnvelopeRsp and differ only in path.
     */
    @POST("/account/newbie_surprise")
    fun receiveNoviceUserRedEnvelopeFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>>

    /**
     * Observable variant of newbie_surprise.
     */
    @POST("/account/newbie_surprise")
    fun receiveNoviceUserRedEnvelopeObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>>

    /**
     * 领取新手红包2
     */
    @POST("/account/newbie_surprise2")
    fun receiveNoviceUserRedEnvelope2(
        @Body body: String = ""
    ): Call<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>>

    /**
     * Flowable variant of newbie_surprise2.
     */
    @POST("/account/newbie_surprise2")
    fun receiveNoviceUserRedEnvelope2Flowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>>

    /**
     * Observable variant of newbie_surprise2.
     */
    @POST("/account/newbie_surprise2")
    fun receiveNoviceUserRedEnvelope2Observable(
        @Body body: String = ""
    ): Observable<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>>

    /**
     * 领取新手红包3
     */
    @POST("/account/newbie_surprise3")
    fun receiveNoviceUserRedEnvelope3(
        @Body body: String = ""
    ): Call<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>>

    /**
     * Flowable variant of newbie_surprise3.
     */
    @POST("/account/newbie_surprise3")
    fun receiveNoviceUserRedEnvelope3Flowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>>

    /**
     * Observable variant of newbie_surprise3.
     */
    @POST("/account/newbie_surprise3")
    fun receiveNoviceUserRedEnvelope3Observable(
        @Body body: String = ""
    ): Observable<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>>

    /*
    * 获取用户徒弟数量
    * */
    @POST("/account/apprentice_count")
    fun getMyApprenticeCount(
        @Body body: String = ""
    ): Call<BaseRsp<GetMyApprenticeCountRsp>>

    /**
     * Flowable variant of apprentice_count. It returns a single GetMyApprenticeCountRsp rather
     * than a page.
     */
    @POST("/account/apprentice_count")
    fun getMyApprenticeCountFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<GetMyApprenticeCountRsp>>

    /**
     * Observable variant of apprentice_count.
     */
    @POST("/account/apprentice_count")
    fun getMyApprenticeCountObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<GetMyApprenticeCountRsp>>

    /*
   * 获取用户邀请徒弟列表
   * */
    @POST("/account/my_apprentice_list")
    fun getMyApprenticeList(
        @Body req: GetMyApprenticeListReq
    ): Call<BasePageRsp<GetMyApprenticeListRsp>>

    /**
     * Paged apprentice list. It has its own request and response types, separate from the grandson
     * list below, even though both come back in BasePageRsp.
     */
    @POST("/account/my_apprentice_list")
    fun getMyApprenticeListFlowable(
        @Body req: GetMyApprenticeListReq
    ): Flowable<BasePageRsp<GetMyApprenticeListRsp>>

    /**
     * Observable variant of my_apprentice_list.
     */
    @POST("/account/my_apprentice_list")
    fun getMyApprenticeListObservable(
        @Body req: GetMyApprenticeListReq
    ): Observable<BasePageRsp<GetMyApprenticeListRsp>>

    /*
  * 获取用户徒孙列表
  * */
    @POST("/account/my_grandson_list")
    fun getMyGrandsonList(
        @Body req: GetMyGrandsonListReq
    ): Call<BasePageRsp<GetMyGrandsonListRsp>>

    /**
     * Flowable variant of the paged grandson list, which takes a GetMyGrandsonListReq.
     */
    @POST("/account/my_grandson_list")
    fun getMyGrandsonListFlowable(
        @Body req: GetMyGrandsonListReq
    ): Flowable<BasePageRsp<GetMyGrandsonListRsp>>

    /**
     * Observable variant of my_grandson_list.
     */
    @POST("/account/my_grandson_list")
    fun getMyGrandsonListObservable(
        @Body req: GetMyGrandsonListReq
    ): Observable<BasePageRsp<GetMyGrandsonListRsp>>

    /**
     * 注销登陆
     */
    @POST("/account/logout")
    fun loginOut(
        @Body body: String = ""
    ): Call<BaseRsp<Any>>

    /**
     * Flowable variant of logout. Its data is Any.
     */
    @POST("/account/logout")
    fun loginOutFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<Any>>

    /**
     * Observable variant of logout.
     */
    @POST("/account/logout")
    fun loginOutObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<Any>>

    /**
     * 设置推送ID
     */
    @POST("/account/set_push_id")
    fun setUserPushId(
        @Body req: SetUserPushIdReq
    ): Call<BaseRsp<Any>>

    /**
     * Flowable variant of set_push_id. The SetUserPushIdReq body is required.
     */
    @POST("/account/set_push_id")
    fun setUserPushIdFlowable(
        @Body req: SetUserPushIdReq
    ): Flowable<BaseRsp<Any>>

    /**
     * Observable variant of set_push_id.
     */
    @POST("/account/set_push_id")
    fun setUserPushIdObservable(
        @Body req: SetUserPushIdReq
    ): Observable<BaseRsp<Any>>

    /**
     * 欢迎奖励
     */
    @POST("/account/welcome")
    fun welcomeAward(
        @Body body: String = ""
    ): Call<BaseRsp<Any>>

    /**
     * Flowable variant of welcome. Its data is Any, so only the wrapper fields are typed.
     */
    @POST("/account/welcome")
    fun welcomeAwardFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<Any>>

    /**
     * Observable variant of welcome.
     */
    @POST("/account/welcome")
    fun welcomeAwardObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<Any>>

    /**
     * 检测活动是否开启
     */
    @POST("/account/check_activity")
    fun checkHuoDong(
        @Body body: String = ""
    ): Call<BaseRsp<CheckHuoDongRsp>>

    /**
     * Flowable variant of check_activity, which returns CheckHuoDongRsp.
     */
    @POST("/account/check_activity")
    fun checkHuoDongFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<CheckHuoDongRsp>>

    /**
     * Observable variant of check_activity.
     */
    @POST("/account/check_activity")
    fun checkHuoDongObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<CheckHuoDongRsp>>


    /**
     * 设置任务开启
     */
    @POST("/account/set_task_on")
    fun setTaskOn(@Body body: String = ""): Call<BaseRsp<Any>>

    /**
     * Flowable variant of set_task_on, declared on one line but otherwise the same as its Call
     * form.
     */
    @POST("/account/set_task_on")
    fun setTaskOnFlowable(@Body body: String = ""): Flowable<BaseRsp<Any>>

    /**
     * Observable variant of set_task_on.
     */
    @POST("/account/set_task_on")
    fun setTaskOnObservable(@Body body: String = ""): Observable<BaseRsp<Any>>

    /**
     * 今日收益
     */
    @POST("/account/today_earn")
    fun getTodayUserEarnMoney(
        @Body body: String = ""
    ): Call<BaseRsp<GetTodayUserEarnMoneyRsp>>

    /**
     * Flowable variant of today_earn, returning GetTodayUserEarnMoneyRsp.
     */
    @POST("/account/today_earn")
    fun getTodayUserEarnMoneyFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<GetTodayUserEarnMoneyRsp>>

    /**
     * Observable variant of today_earn.
     */
    @POST("/account/today_earn")
    fun getTodayUserEarnMoneyObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<GetTodayUserEarnMoneyRsp>>

    /**
     * 今日金币流水
     */
    @POST("/account/today_gold_flow")
    fun getTodayUserGoldCoinFlowAmountList(
        @Body req: GetTodayUserGoldCoinFlowAmountList
    ): Call<BaseRsp<List<UserGoldCoinFlowAmountListRsp>>>

    /**
     * today_gold_flow returns a plain list inside BaseRsp, not a page. This Flowable declares the
     * list nullable, while the Call variant above declares it non-null, so Kotlin callers of this
     * method must handle a null list.
     */
    @POST("/account/today_gold_flow")
    fun getTodayUserGoldCoinFlowAmountListFlowable(
        @Body req: GetTodayUserGoldCoinFlowAmountList
    ): Flowable<BaseRsp<List<UserGoldCoinFlowAmountListRsp>?>>

    /**
     * Observable variant of today_gold_flow. It also declares the list nullable, matching the
     * Flowable.
     */
    @POST("/account/today_gold_flow")
    fun getTodayUserGoldCoinFlowAmountListObservable(
        @Body req: GetTodayUserGoldCoinFlowAmountList
    ): Observable<BaseRsp<List<UserGoldCoinFlowAmountListRsp>?>>

}
