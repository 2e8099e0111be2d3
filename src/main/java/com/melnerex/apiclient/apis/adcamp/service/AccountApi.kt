/*
 * Wraps each account endpoint of AccountService in two forms. The callback form enqueues the
 * Retrofit call and hands the decoded body to a lambda. The suspend form runs the call
 * synchronously on Dispatchers.IO and returns the body. Both forms reach the service through the
 * accountService getter, which asks EncryptRetrofitClient for a Retrofit built from
 * ApiConfig.instance every time it is read, so the object keeps no state between calls. Neither
 * form inspects the HTTP status or the fields of the result. The same-named pairs differ only in
 * whether a callback parameter is present, and Kotlin uses that to choose the overload.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.ApiConfig
import com.melnerex.apiclient.apis.adcamp.client.EncryptRetrofitClient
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A Kotlin object, so there is one instance per class loader and every member is called as
 * AccountApi.name. Its only member property is the computed accountService, so calls from
 * different threads share no mutable fields here.
 */
object AccountApi {
    /**
     * This is a getter, not a stored value, so every wrapper below runs it again for each request.
     * Each read dereferences EncryptRetrofitClient.instance with !!, so that instance must be set
     * before any method here is called; otherwise a NullPointerException is thrown at the call
     * site. Retrofit.create returns a proxy, and each proxy method builds a new Call that can be
     * started once.
     */
    val accountService: AccountService
        get() = EncryptRetrofitClient
            .instance!!.getApiRetrofit(ApiConfig.instance)
            .create(AccountService::class.java)


    /**
     * 获取登录用户基本信息
     */
    fun getUserBaseInfo(callback: (BaseRsp<UserBaseInfoRsp>) -> Unit) {
        // enqueue returns at once and the request runs on Retrofit's executor. The lambda is
        // invoked later from onResponse, so the caller must not expect a result when this method
        // returns.
        accountService.getUserBaseInfo()
            .enqueue(object : Callback<BaseRsp<UserBaseInfoRsp>> {
                // Retrofit calls onResponse for every HTTP response that arrives, including 4xx
                // and 5xx statuses, not only for successful ones.
                override fun onResponse(
                    call: Call<BaseRsp<UserBaseInfoRsp>>,
                    response: Response<BaseRsp<UserBaseInfoRsp>>
                ) {
                    // body() holds the decoded payload only for a 2xx status. For a status such as
                    // 401 it is null, so the !! throws inside this listener and callback is never
                    // reached. A 200 with a decodable body is forwarded untouched, and any check
                    // of the BaseRsp contents is left to the caller.
                    callback(response.body()!!)
                }

                // onFailure receives transport errors and failures to decode the response. Its
                // empty body means the lambda is not invoked in those cases, so the caller gets no
                // signal at all.
                override fun onFailure(call: Call<BaseRsp<UserBaseInfoRsp>>, t: Throwable) {

                }

            })
    }

    /**
     * 通过QQ登录的授权结果获取用户信息
     */
    fun getUserBaseInfoByQqLogin(
        req: QqGetUserBaseInfoReq,
        callback: (BaseRsp<UserBaseInfoRsp>) -> Unit
    ) {
        // Uses the same BaseRsp<UserBaseInfoRsp> result as getUserBaseInfo, so one handler can
        // serve the plain, QQ and WeChat lookups. The only differences are the request object and
        // the AccountService method called.
        accountService.getUserBaseInfoByQqLogin(req)
            .enqueue(object : Callback<BaseRsp<UserBaseInfoRsp>> {
                override fun onResponse(
                    call: Call<BaseRsp<UserBaseInfoRsp>>,
                    response: Response<BaseRsp<UserBaseInfoRsp>>
                ) {
                    callback(response.body()!!)
                }

                // If the QQ lookup fails at the network or decoding level, execution ends here and
                // the login callback is simply never called.
                override fun onFailure(call: Call<BaseRsp<UserBaseInfoRsp>>, t: Throwable) {
                }

            })
    }

    /**
     * 通过微信登录的授权结果获取用户信息
     */
    fun getUserBaseInfoByWeChatLogin(
        req: WechatGetUserBaseInfoReq,
        callback: (BaseRsp<UserBaseInfoRsp>) -> Unit
    ) {
        // Mirrors the QQ variant but takes a WechatGetUserBaseInfoReq. req is passed to the
        // service unchanged, and the reply reaches the lambda in the same BaseRsp<UserBaseInfoRsp>
        // shape.
        accountService.getUserBaseInfoByWeChatLogin(req)
            .enqueue(object : Callback<BaseRsp<UserBaseInfoRsp>> {
                override fun onResponse(
                    call: Call<BaseRsp<UserBaseInfoRsp>>,
                    response: Response<BaseRsp<UserBaseInfoRsp>>
                ) {
                    callback(response.body()!!)
                }

                override fun onFailure(call: Call<BaseRsp<UserBaseInfoRsp>>, t: Throwable) {

                }

            })
    }

    /**
     *获取用户账号信息
     */
    fun getUserAccountInfo(callback: (BaseRsp<UserAccountInfoRsp>) -> Unit) {
        // The service method takes no arguments, so nothing in this wrapper identifies the user.
        // Whatever does so has to come from how the Retrofit client behind accountService was
        // built.
        accountService.getUserAccountInfo()
            .enqueue(object : Callback<BaseRsp<UserAccountInfoRsp>> {
                override fun onResponse(
                    call: Call<BaseRsp<UserAccountInfoRsp>>,
                    response: Response<BaseRsp<UserAccountInfoRsp>>
                ) {
                    callback(response.body()!!)
                }

                override fun onFailure(call: Call<BaseRsp<UserAccountInfoRsp>>, t: Throwable) {

                }

            })
    }


    /**
     * 用户收益列表
     */
    fun getUserFlowAmountList(
        req: UserFlowAmountListReq,
        callback: (BasePageRsp<UserFlowAmountListRsp>) -> Unit
    ) {
        // List endpoints answer with BasePageRsp rather than BaseRsp. Any paging values travel
        // inside UserFlowAmountListReq, and this wrapper neither reads nor adjusts them.
        accountService.getUserFlowAmountList(req)
            .enqueue(object : Callback<BasePageRsp<UserFlowAmountListRsp>> {
                override fun onResponse(
                    call: Call<BasePageRsp<UserFlowAmountListRsp>>,
                    response: Response<BasePageRsp<UserFlowAmountListRsp>>
                ) {
                    callback(response.body()!!)
                }

                // A failed page load ends here without reaching the lambda, so a list screen
                // waiting on it keeps whatever state it had.
                override fun onFailure(
                    call: Call<BasePageRsp<UserFlowAmountListRsp>>,
                    t: Throwable
                ) {

                }

            })
    }


    /**
     * 用户所获邀请金币明细列表
     */
    fun getUserInviteFlowAmountList(
        req: UserFlowAmountListReq,
        callback: (BasePageRsp<UserFlowAmountListRsp>) -> Unit
    ) {
        // Takes the same UserFlowAmountListReq and yields the same
        // BasePageRsp<UserFlowAmountListRsp> as getUserFlowAmountList, so one request object fits
        // both methods. They differ only in which AccountService method is invoked.
        accountService.getUserInviteFlowAmountList(req)
            .enqueue(object : Callback<BasePageRsp<UserFlowAmountListRsp>> {
                override fun onResponse(
                    call: Call<BasePageRsp<UserFlowAmountListRsp>>,
                    response: Response<BasePageRsp<UserFlowAmountListRsp>>
                ) {
                    callback(response.body()!!)
                }

                override fun onFailure(
                    call: Call<BasePageRsp<UserFlowAmountListRsp>>,
                    t: Throwable
                ) {

                }

            })
    }


    /**
     * 绑定手机号码
     */
    fun bandingPhoneNumber(req: BandingPhoneNumberReq, callback: (BaseRsp<Any>) -> Unit) {
        // The payload type is Any, so the compiler gives the caller no shape for the data beyond
        // BaseRsp itself. The runtime class of that data depends on the converter the Retrofit
        // instance was built with.
        accountService.bandingPhoneNumber(req)
            .enqueue(object : Callback<BaseRsp<Any>> {
                override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                    callback(response.body()!!)
                }

                override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
                }

            })
    }


    /**
     * 用户完善账号信息
     */
    fun prefectUserInformation(req: UserInformationReq, callback: (BaseRsp<Any>) -> Unit) {
        // The name is spelled exactly as the AccountService method it forwards to, and the two
        // must stay in step for this to compile.
        accountService.prefectUserInformation(req)
            .enqueue(object : Callback<BaseRsp<Any>> {
                override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                    callback(response.body()!!)
                }

                override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
                }

            })
    }


    /**
     * 获取收益金币列表
     */
    fun getUserGoldCoinFlowAmountList(
        req: UserGoldCoinFlowAmountListReq,
        callback: (BasePageRsp<UserGoldCoinFlowAmountListRsp>) -> Unit
    ) {
        // This is the paged counterpart of getTodayUserGoldCoinFlowAmountList. Both deliver
        // UserGoldCoinFlowAmountListRsp items, but only this one wraps them in BasePageRsp.
        accountService.getUserGoldCoinFlowAmountList(req)
            .enqueue(object : Callback<BasePageRsp<UserGoldCoinFlowAmountListRsp>> {
                override fun onResponse(
                    call: Call<BasePageRsp<UserGoldCoinFlowAmountListRsp>>,
                    response: Response<BasePageRsp<UserGoldCoinFlowAmountListRsp>>
                ) {
                    callback(response.body()!!)
                }

                override fun onFailure(
                    call: Call<BasePageRsp<UserGoldCoinFlowAmountListRsp>>,
                    t: Throwable
                ) {
                }

            })
    }

    /**
     * 领取欢迎奖励
     */
    fun welcomeAward(callback: (BaseRsp<Any>) -> Unit) {
        // No request body is sent. Nothing here guards against a repeated call: each invocation
        // enqueues a fresh request.
        accountService.welcomeAward()
            .enqueue(object : Callback<BaseRsp<Any>> {
                override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                    callback(response.body()!!)
                }

                override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
                }

            })
    }

    /**
     * 获取今日获得金币数量
     */
    fun getTodayUserEarnMoney(callback: (BaseRsp<GetTodayUserEarnMoneyRsp>) -> Unit) {
        // The result is a single BaseRsp<GetTodayUserEarnMoneyRsp>, not a list. Polling it
        // repeatedly starts a new Call each time, because Retrofit calls cannot be reused.
        accountService.getTodayUserEarnMoney()
            .enqueue(object : Callback<BaseRsp<GetTodayUserEarnMoneyRsp>> {
                override fun onResponse(
                    call: Call<BaseRsp<GetTodayUserEarnMoneyRsp>>,
                    response: Response<BaseRsp<GetTodayUserEarnMoneyRsp>>
                ) {
                    callback(response.body()!!)
                }

                override fun onFailure(call: Call<BaseRsp<GetTodayUserEarnMoneyRsp>>, t: Throwable) {
                }

            })
    }


    /**
     * 查询当前用户所获邀请所得
     */
    fun getUserInvitedIncome(callback: (BaseRsp<GetUserInvitedIncomeRsp>) -> Unit) {
        // Takes no request object and returns a single GetUserInvitedIncomeRsp inside BaseRsp. The
        // paged invite entries come from getUserInviteFlowAmountList instead.
        accountService.getUserInvitedIncome()
            .enqueue(object : Callback<BaseRsp<GetUserInvitedIncomeRsp>> {
                override fun onResponse(
                    call: Call<BaseRsp<GetUserInvitedIncomeRsp>>,
                    response: Response<BaseRsp<GetUserInvitedIncomeRsp>>
                ) {
                    callback(response.body()!!)
                }

                override fun onFailure(call: Call<BaseRsp<GetUserInvitedIncomeRsp>>, t: Throwable) {
                }

            })
    }

    /**
     * 获取短信验证码
     */
    fun getSms(req: GetSmsReq, callback: (BaseRsp<Any>) -> Unit) {
        // GetSmsReq is also the request type of checkPhone, so a request built to send the code
        // can be passed unchanged to the phone check.
        accountService.getSms(req)
            .enqueue(object : Callback<BaseRsp<Any>> {
                override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                    callback(response.body()!!)
                }

                override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
                }

            })
    }

    /**
     * 获取今日获得收益金币流水
     */
    fun getTodayUserGoldCoinFlowAmountList(
        req: GetTodayUserGoldCoinFlowAmountList,
        callback: (BaseRsp<List<UserGoldCoinFlowAmountListRsp>>) -> Unit
    ) {
        // Unlike the paged lists, the entries arrive as one List inside BaseRsp with no page
        // wrapper. If the body is empty or decodes to null, the !! in onResponse throws instead of
        // passing an empty list.
        accountService.getTodayUserGoldCoinFlowAmountList(req)
            .enqueue(object : Callback<BaseRsp<List<UserGoldCoinFlowAmountListRsp>>> {
                override fun onResponse(
                    call: Call<BaseRsp<List<UserGoldCoinFlowAmountListRsp>>>,
                    response: Response<BaseRsp<List<UserGoldCoinFlowAmountListRsp>>>
                ) {
                    callback(response.body()!!)
                }

                override fun onFailure(
                    call: Call<BaseRsp<List<UserGoldCoinFlowAmountListRsp>>>,
                    t: Throwable
                ) {
                }

            })

    }


    /**
     * 获取我的徒弟
     */
    fun getMyApprenticeList(
        req: GetMyApprenticeListReq,
        callback: (BasePageRsp<GetMyApprenticeListRsp>) -> Unit
    ) {
        // Takes GetMyApprenticeListReq and returns BasePageRsp<GetMyApprenticeListRsp>. The
        // grandson list below uses its own request and response types, so the two results cannot
        // be mixed in one handler.
        accountService.getMyApprenticeList(req)
            .enqueue(object : Callback<BasePageRsp<GetMyApprenticeListRsp>> {
                override fun onResponse(
                    call: Call<BasePageRsp<GetMyApprenticeListRsp>>,
                    response: Response<BasePageRsp<GetMyApprenticeListRsp>>
                ) {
                    callback(response.body()!!)
                }

                override fun onFailure(call: Call<BasePageRsp<GetMyApprenticeListRsp>>, t: Throwable) {
                }

            })
    }

    /**
     * 获取我的徒孙
     */
    fun getMyGrandsonList(
        req: GetMyGrandsonListReq,
        callback: (BasePageRsp<GetMyGrandsonListRsp>) -> Unit
    ) {
        // This has the same paged pattern as getMyApprenticeList, with GetMyGrandsonListReq and
        // GetMyGrandsonListRsp in their place.
        accountService.getMyGrandsonList(req)
            .enqueue(object : Callback<BasePageRsp<GetMyGrandsonListRsp>> {
                override fun onResponse(
                    call: Call<BasePageRsp<GetMyGrandsonListRsp>>,
                    response: Response<BasePageRsp<GetMyGrandsonListRsp>>
                ) {
                    callback(response.body()!!)
                }

                override fun onFailure(call: Call<BasePageRsp<GetMyGrandsonListRsp>>, t: Throwable) {
                }

            })
    }


    /**
     * 获取我的徒弟数量
     */
    fun getMyApprenticeCount(callback: (BaseRsp<GetMyApprenticeCountRsp>) -> Unit) {
        // Needs no request and returns only the count wrapper, so it can be called without first
        // loading the apprentice list.
        accountService.getMyApprenticeCount()
            .enqueue(object : Callback<BaseRsp<GetMyApprenticeCountRsp>> {
                override fun onResponse(
                    call: Call<BaseRsp<GetMyApprenticeCountRsp>>,
                    response: Response<BaseRsp<GetMyApprenticeCountRsp>>
                ) {
                    callback(response.body()!!)
                }

                override fun onFailure(call: Call<BaseRsp<GetMyApprenticeCountRsp>>, t: Throwable) {
                }

            })
    }


    /**
     * 绑定手机号码
     */
    fun bandingPhoneNumberV2(req: BandingPhoneNumberV2Req, callback: (BaseRsp<Any>) -> Unit) {
        // The separate request type BandingPhoneNumberV2Req routes the call to a different service
        // method from bandingPhoneNumber. Both return BaseRsp<Any>, so callers tell the outcomes
        // apart only by the BaseRsp contents.
        accountService.bandingPhoneNumberV2(req)
            .enqueue(object : Callback<BaseRsp<Any>> {
                override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                    callback(response.body()!!)
                }

                override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
                }

            })
    }

    /**
     * 校验手机号码
     */
    fun checkPhone(req: GetSmsReq, callback: (BaseRsp<Any>) -> Unit) {
        // Reuses GetSmsReq, so the same request object can first drive getSms and then this check.
        accountService.checkPhone(req)
            .enqueue(object : Callback<BaseRsp<Any>> {
                override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                    callback(response.body()!!)
                }

                override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
                }

            })
    }


    /**
     * 领取新手红包
     */
    fun receiveNoviceUserRedEnvelope(callback: (BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>) -> Unit) {
        // This is the first of three red-envelope methods. All three share
        // ReceiveNoviceUserRedEnvelopeRsp and take no request, so the only thing that differs is
        // the AccountService method called.
        accountService.receiveNoviceUserRedEnvelope()
            .enqueue(object : Callback<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>> {
                override fun onResponse(
                    call: Call<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>>,
                    response: Response<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>>
                ) {
                    callback(response.body()!!)
                }

                override fun onFailure(call: Call<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>>, t: Throwable) {
                }

            })
    }

    /**
     * 领取新手红包
     */
    fun receiveNoviceUserRedEnvelope2(callback: (BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>) -> Unit) {
        // Forwards to receiveNoviceUserRedEnvelope2 on the service and has the same result type
        // and failure handling as the unsuffixed variant.
        accountService.receiveNoviceUserRedEnvelope2()
            .enqueue(object : Callback<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>> {
                override fun onResponse(
                    call: Call<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>>,
                    response: Response<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>>
                ) {
                    callback(response.body()!!)
                }

                override fun onFailure(call: Call<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>>, t: Throwable) {
                }

            })
    }

    /**
     * 领取新手红包
     */
    fun receiveNoviceUserRedEnvelope3(callback: (BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>) -> Unit) {
        // Forwards to receiveNoviceUserRedEnvelope3. The three variants do not call one another;
        // each one issues exactly one request.
        accountService.receiveNoviceUserRedEnvelope3()
            .enqueue(object : Callback<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>> {
                override fun onResponse(
                    call: Call<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>>,
                    response: Response<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>>
                ) {
                    callback(response.body()!!)
                }

                override fun onFailure(call: Call<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>>, t: Throwable) {
                }

            })
    }

    /**
     * 检查是否在活动期间
     */
    fun checkHuoDong(callback: (BaseRsp<CheckHuoDongRsp>) -> Unit) {
        // The lambda gets the CheckHuoDongRsp wrapper as decoded, and this method draws no
        // yes-or-no conclusion from it.
        accountService.checkHuoDong()
            .enqueue(object : Callback<BaseRsp<CheckHuoDongRsp>> {
                override fun onResponse(
                    call: Call<BaseRsp<CheckHuoDongRsp>>,
                    response: Response<BaseRsp<CheckHuoDongRsp>>
                ) {
                    callback(response.body()!!)
                }

                override fun onFailure(call: Call<BaseRsp<CheckHuoDongRsp>>, t: Throwable) {
                }

            })
    }


    /**
     * 金币兑换RMB
     */
    fun channgeGoldToRmb(req: ChanngeGoldToRmbReq, callback: (BaseRsp<Any>) -> Unit) {
        // The spelling matches AccountService.channgeGoldToRmb. The payload type is Any, so any
        // amount the server reports back has no typed field here.
        accountService.channgeGoldToRmb(req)
            .enqueue(object : Callback<BaseRsp<Any>> {
                override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                    callback(response.body()!!)
                }

                override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
                }

            })
    }


    /**
     * 退出登录账号
     */
    fun loginOut(callback: (BaseRsp<Any>) -> Unit) {
        // Sends the request and forwards the reply only. This object holds no session state, so
        // nothing is cleared here.
        accountService.loginOut()
            .enqueue(object : Callback<BaseRsp<Any>> {
                override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                    callback(response.body()!!)
                }

                override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
                }

            })
    }


    /**
     * 校验用户提现信息
     */
    fun checkUserWithdrawInfo(callback: (BaseRsp<CheckUserWithdrawInfoRsp>) -> Unit) {
        // Takes no request. The CheckUserWithdrawInfoRsp is forwarded as decoded, and how to react
        // to it is left to the lambda.
        accountService.checkUserWithdrawInfo()
            .enqueue(object : Callback<BaseRsp<CheckUserWithdrawInfoRsp>> {
                override fun onResponse(
                    call: Call<BaseRsp<CheckUserWithdrawInfoRsp>>,
                    response: Response<BaseRsp<CheckUserWithdrawInfoRsp>>
                ) {
                    callback(response.body()!!)
                }

                override fun onFailure(call: Call<BaseRsp<CheckUserWithdrawInfoRsp>>, t: Throwable) {
                }

            })
    }

    /**
     * 上报MD5
     */
    fun reportMD5(req: String, callback: (BaseRsp<Any>) -> Unit) {
        // Takes a raw String rather than a request class. The string goes to
        // AccountService.reportMD5 as is, and that method's declaration decides where it is placed
        // in the request.
        accountService.reportMD5(req)
            .enqueue(object : Callback<BaseRsp<Any>> {
                override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                    callback(response.body()!!)
                }

                override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
                }

            })
    }

    /**
     * 上报用户推送ID
     */
    fun setUserPushId(req: SetUserPushIdReq, callback: (BaseRsp<Any>) -> Unit) {
        // Forwards SetUserPushIdReq unchanged. As with the other BaseRsp<Any> calls, a 2xx reply
        // with a null body throws inside onResponse.
        accountService.setUserPushId(req)
            .enqueue(object : Callback<BaseRsp<Any>> {
                override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                    callback(response.body()!!)
                }

                override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
                }

            })
    }

    /**
     * 开启任务
     */
    fun setTaskOn(callback: (BaseRsp<Any>) -> Unit) {
        // Takes no arguments and returns BaseRsp<Any>. This is the last callback-style wrapper,
        // and the suspend overloads follow.
        accountService.setTaskOn()
            .enqueue(object : Callback<BaseRsp<Any>> {
                override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                    callback(response.body()!!)
                }

                override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
                }

            })
    }


    /**
     * 获取登录用户基本信息
     */
    suspend fun getUserBaseInfo(): BaseRsp<UserBaseInfoRsp> {
        // withContext(Dispatchers.IO) moves the blocking execute() off the caller's thread, so
        // this can be called from a main-thread coroutine. The coroutine suspends until the
        // response has been read.
        return withContext(Dispatchers.IO) {
            // Unlike the callback form, a network failure here surfaces: execute() throws an
            // IOException that propagates to the caller. A 500 status returns normally from
            // execute() with body() null, so the !! then throws a NullPointerException.
            accountService.getUserBaseInfo().execute().body()!!
        }
    }

    /**
     * 通过QQ登录的授权结果获取用户信息
     */
    suspend fun getUserBaseInfoByQqLogin(req: QqGetUserBaseInfoReq): BaseRsp<UserBaseInfoRsp> {
        // When it is called with only req, Kotlin picks this suspend overload; adding a trailing
        // lambda selects the callback version instead.
        return withContext(Dispatchers.IO) {
            accountService.getUserBaseInfoByQqLogin(req).execute().body()!!
        }
    }

    /**
     * 通过微信登录的授权结果获取用户信息
     */
    suspend fun getUserBaseInfoByWeChatLogin(req: WechatGetUserBaseInfoReq): BaseRsp<UserBaseInfoRsp> {
        return withContext(Dispatchers.IO) {
            // Same result type as the QQ and plain lookups. A decoding failure is thrown from
            // execute() rather than being dropped.
            accountService.getUserBaseInfoByWeChatLogin(req).execute().body()!!
        }
    }

    /**
     *获取用户账号信息
     */
    suspend fun getUserAccountInfo(): BaseRsp<UserAccountInfoRsp> {
        // Cancelling the calling coroutine does not interrupt the blocking execute(). withContext
        // notices the cancellation only after the block returns, and then it discards the result
        // with a CancellationException.
        return withContext(Dispatchers.IO) {
            accountService.getUserAccountInfo().execute().body()!!
        }
    }


    /**
     * 用户收益列表
     */
    suspend fun getUserFlowAmountList(req: UserFlowAmountListReq): BasePageRsp<UserFlowAmountListRsp> {
        // Dispatchers.IO is a shared bounded pool, so many concurrent suspend calls may wait for a
        // free thread before their requests start.
        return withContext(Dispatchers.IO) {
            accountService.getUserFlowAmountList(req).execute().body()!!
        }
    }


    /**
     * 用户所获邀请金币明细列表
     */
    suspend fun getUserInviteFlowAmountList(req: UserFlowAmountListReq): BasePageRsp<UserFlowAmountListRsp> {

        return withContext(Dispatchers.IO) {
            // Takes the same request and returns the same result type as getUserFlowAmountList
            // above; only the service method differs.
            accountService.getUserInviteFlowAmountList(req).execute().body()!!
        }
    }


    /**
     * 绑定手机号码
     */
    suspend fun bandingPhoneNumber(req: BandingPhoneNumberReq): BaseRsp<Any> {
        return withContext(Dispatchers.IO) {
            // Returns BaseRsp<Any>. The caller either gets the wrapper or an exception, and never
            // null.
            accountService.bandingPhoneNumber(req).execute().body()!!
        }
    }

    /**
     * 用户完善账号信息
     */
    suspend fun prefectUserInformation(req: UserInformationReq): BaseRsp<Any> {
        return withContext(Dispatchers.IO) {
            // Forwards UserInformationReq unchanged. A 4xx reply with a null body ends in a
            // NullPointerException from the !!.
            accountService.prefectUserInformation(req).execute().body()!!
        }
    }


    /**
     * 获取收益金币列表
     */
    suspend fun getUserGoldCoinFlowAmountList(req: UserGoldCoinFlowAmountListReq): BasePageRsp<UserGoldCoinFlowAmountListRsp> {
        return withContext(Dispatchers.IO) {
            // This is the paged gold-coin list. Compare it with the unpaged List returned by
            // getTodayUserGoldCoinFlowAmountList below.
            accountService.getUserGoldCoinFlowAmountList(req).execute().body()!!
        }
    }

    /**
     * 领取欢迎奖励
     */
    suspend fun welcomeAward(): BaseRsp<Any> {
        return withContext(Dispatchers.IO) {
            // A fresh Call is built on every invocation, so two concurrent calls send two
            // requests.
            accountService.welcomeAward().execute().body()!!
        }
    }

    /**
     * 获取今日获得金币数量
     */
    suspend fun getTodayUserEarnMoney(): BaseRsp<GetTodayUserEarnMoneyRsp> {
        return withContext(Dispatchers.IO) {
            // Runs on Dispatchers.IO and returns once the HTTP exchange finishes. The caller's
            // dispatcher is restored for the code after the call.
            accountService.getTodayUserEarnMoney().execute().body()!!
        }
    }


    /**
     * 查询当前用户所获邀请所得
     */
    suspend fun getUserInvitedIncome(): BaseRsp<GetUserInvitedIncomeRsp> {
        return withContext(Dispatchers.IO) {
            // Returns the single GetUserInvitedIncomeRsp wrapper. The per-entry invite data comes
            // from getUserInviteFlowAmountList.
            accountService.getUserInvitedIncome().execute().body()!!
        }
    }

    /**
     * 获取短信验证码
     */
    suspend fun getSms(req: GetSmsReq): BaseRsp<Any> {
        return withContext(Dispatchers.IO) {
            // The GetSmsReq passed here can be reused for checkPhone. Both suspend calls throw on
            // transport errors.
            accountService.getSms(req).execute().body()!!
        }

    }

    /**
     * 获取今日获得收益金币流水
     */
    suspend fun getTodayUserGoldCoinFlowAmountList(req: GetTodayUserGoldCoinFlowAmountList): BaseRsp<List<UserGoldCoinFlowAmountListRsp>> {
        return withContext(Dispatchers.IO) {
            // The result is an unpaged List inside BaseRsp, and the !! guards only the outer
            // wrapper, not the list inside it.
            accountService.getTodayUserGoldCoinFlowAmountList(req).execute().body()!!
        }
    }


    /**
     * 获取我的徒弟
     */
    suspend fun getMyApprenticeList(req: GetMyApprenticeListReq): BasePageRsp<GetMyApprenticeListRsp> {
        return withContext(Dispatchers.IO) {
            // Each page is fetched by a separate call with its own GetMyApprenticeListReq, and no
            // state is kept here between pages.
            accountService.getMyApprenticeList(req).execute().body()!!
        }

    }

    /**
     * 获取我的徒孙
     */
    suspend fun getMyGrandsonList(req: GetMyGrandsonListReq): BasePageRsp<GetMyGrandsonListRsp> {
        return withContext(Dispatchers.IO) {
            // This is the grandson counterpart of getMyApprenticeList, with the same
            // blocking-on-IO and exception behaviour.
            accountService.getMyGrandsonList(req).execute().body()!!
        }
    }


    /**
     * 获取我的徒弟数量
     */
    suspend fun getMyApprenticeCount(): BaseRsp<GetMyApprenticeCountRsp> {
        return withContext(Dispatchers.IO) {
            // Suspends for one request and returns the count wrapper without reading it.
            accountService.getMyApprenticeCount().execute().body()!!
        }

    }


    /**
     * 绑定手机号码
     */
    suspend fun bandingPhoneNumberV2(req: BandingPhoneNumberV2Req): BaseRsp<Any> {
        return withContext(Dispatchers.IO) {
            // Routes to the V2 service method. Its result type matches that of bandingPhoneNumber.
            accountService.bandingPhoneNumberV2(req).execute().body()!!
        }
    }

    /**
     * 校验手机号码
     */
    suspend fun checkPhone(req: GetSmsReq): BaseRsp<Any> {
        return withContext(Dispatchers.IO) {
            // Shares GetSmsReq with getSms. An HTTP error status ends in a NullPointerException,
            // not in a BaseRsp.
            accountService.checkPhone(req).execute().body()!!
        }
    }


    /**
     * 领取新手红包
     */
    suspend fun receiveNoviceUserRedEnvelope(): BaseRsp<ReceiveNoviceUserRedEnvelopeRsp> {
        return withContext(Dispatchers.IO) {
            // This is the first of the three suspend red-envelope variants, and each of them makes
            // exactly one request.
            accountService.receiveNoviceUserRedEnvelope().execute().body()!!
        }

    }

    /**
     * 领取新手红包
     */
    suspend fun receiveNoviceUserRedEnvelope2(): BaseRsp<ReceiveNoviceUserRedEnvelopeRsp> {
        return withContext(Dispatchers.IO) {
            // Forwards to receiveNoviceUserRedEnvelope2, with the same result type as the other
            // two variants.
            accountService.receiveNoviceUserRedEnvelope2().execute().body()!!
        }
    }

    /**
     * 领取新手红包
     */
    suspend fun receiveNoviceUserRedEnvelope3(): BaseRsp<ReceiveNoviceUserRedEnvelopeRsp> {
        return withContext(Dispatchers.IO) {
            // Forwards to receiveNoviceUserRedEnvelope3. Calling several variants in sequence
            // sends one request each, in the order they are called.
            accountService.receiveNoviceUserRedEnvelope3().execute().body()!!
        }
    }

    /**
     * 检查是否在活动期间
     */
    suspend fun checkHuoDong(): BaseRsp<CheckHuoDongRsp> {
        return withContext(Dispatchers.IO) {
            // Returns CheckHuoDongRsp as decoded, and whatever it means is left to the caller.
            accountService.checkHuoDong().execute().body()!!
        }
    }


    /**
     * 金币兑换RMB
     */
    suspend fun channgeGoldToRmb(req: ChanngeGoldToRmbReq): BaseRsp<Any> {

        return withContext(Dispatchers.IO) {
            // A transport error here throws, so the caller learns that the exchange request was
            // not answered.
            accountService.channgeGoldToRmb(req).execute().body()!!
        }
    }

    /**
     * 退出登录账号
     */
    suspend fun loginOut(): BaseRsp<Any> {

        return withContext(Dispatchers.IO) {
            // A transport error comes out of this call as an exception rather than a BaseRsp, and
            // nothing here is cleared either way.
            accountService.loginOut().execute().body()!!
        }
    }

    /**
     * 校验用户提现信息
     */
    suspend fun checkUserWithdrawInfo(): BaseRsp<CheckUserWithdrawInfoRsp> {
        return withContext(Dispatchers.IO) {
            // Returns the withdraw check wrapper, or throws on a transport error, a decoding error
            // or an HTTP error status.
            accountService.checkUserWithdrawInfo().execute().body()!!
        }
    }


    /**
     * 上报MD5
     */
    suspend fun reportMD5(req: String): BaseRsp<Any> {
        return withContext(Dispatchers.IO) {
            // The raw String goes to the service unchanged, just as in the callback form.
            accountService.reportMD5(req).execute().body()!!
        }
    }

    /**
     * 上报用户推送ID
     */
    suspend fun setUserPushId(req: SetUserPushIdReq): BaseRsp<Any> {
        return withContext(Dispatchers.IO) {
            // Forwards SetUserPushIdReq and returns its BaseRsp<Any>, blocking only an IO thread
            // while it waits.
            accountService.setUserPushId(req).execute().body()!!
        }
    }

    /**
     * 开启任务
     */
    suspend fun setTaskOn(): BaseRsp<Any> {
        return withContext(Dispatchers.IO) {
            // This is the last suspend wrapper: one request on Dispatchers.IO, whose body is
            // returned or a NullPointerException thrown when it is null.
            accountService.setTaskOn().execute().body()!!
        }
    }
}
