/*
 * Wraps the adcamp API services in one process-wide object and caches the signed-in user's base
 * info, account info, lucky-wheel info and the global app setting in memory. The auth token and
 * the setting JSON are also kept in delegated properties, so they outlive the in-memory fields.
 * preInit or init must run before any request, because they set ApiConfig's host, encryption,
 * request factory, response interceptor and network check, and every later call goes through that
 * shared configuration. The login chains store the returned AuthToken and then request account
 * info, while isLogin and userId are derived from the token together with the cached base info.
 * Calls come in three styles: RxJava Observables the caller subscribes to, callback wrappers over
 * the API objects' own callback methods, and suspend functions that switch to Dispatchers.IO.
 */
package com.lorsalin.mumu.data.manager

import android.annotation.SuppressLint

import androidx.lifecycle.LifecycleOwner

import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.lorsalin.mumu.controller.ApiHosts
import com.lorsalin.mumu.controller.MaskAdPolicy
import com.lorsalin.mumu.data.enums.MaskPosition
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.extentions.SharedPreferenceDelegate
import com.miroto.mumulibrary.extentions.ThreadUtils
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.extentions.getSetting
import com.miroto.mumulibrary.extentions.iOToMain
import com.miroto.mumulibrary.extentions.logError
import com.miroto.mumulibrary.extentions.observeIO
import com.miroto.mumulibrary.extentions.post
import com.miroto.mumulibrary.extentions.toJsonString
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.utillibrary.util.StringEncoder
import com.melnerex.apiclient.apis.adcamp.ApiConfig
import com.melnerex.apiclient.apis.adcamp.enums.AdveringSpaceName
import com.melnerex.apiclient.apis.adcamp.enums.BaseRspCode
import com.melnerex.apiclient.apis.adcamp.enums.FeelBackTopicType
import com.melnerex.apiclient.apis.adcamp.enums.IncentiveVideoType
import com.melnerex.apiclient.apis.adcamp.enums.MessageClassification
import com.melnerex.apiclient.apis.adcamp.enums.RewardArticleType
import com.melnerex.apiclient.apis.adcamp.enums.ThirdPaymentChannel
import com.melnerex.apiclient.apis.adcamp.enums.UserSexType
import com.melnerex.apiclient.apis.adcamp.models.ActivityWithdrawalListRsp
import com.melnerex.apiclient.apis.adcamp.models.AddFeelBackReq
import com.melnerex.apiclient.apis.adcamp.models.AppGlobalSettingDTO
import com.melnerex.apiclient.apis.adcamp.models.AppStaticPageDTO
import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.BaseReq
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.BindInvitationCodeReq
import com.melnerex.apiclient.apis.adcamp.models.ChanngeGoldToRmbReq
import com.melnerex.apiclient.apis.adcamp.models.CheckAppAppMarketCommentRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckWithdrawRsp
import com.melnerex.apiclient.apis.adcamp.models.DailyCheckDTO
import com.melnerex.apiclient.apis.adcamp.models.DoubleChineseOnlineRewardReq
import com.melnerex.apiclient.apis.adcamp.models.DoublePrizeReq
import com.melnerex.apiclient.apis.adcamp.models.DoubleRewardReq
import com.melnerex.apiclient.apis.adcamp.models.DoubleScoreReq
import com.melnerex.apiclient.apis.adcamp.models.FeelBackListReq
import com.melnerex.apiclient.apis.adcamp.models.FeelBackListRsp
import com.melnerex.apiclient.apis.adcamp.models.ForeknowScratchTicketResultReq
import com.melnerex.apiclient.apis.adcamp.models.ForeknowScratchTicketResultRsp
import com.melnerex.apiclient.apis.adcamp.models.GetChineseOnlineRewardReq
import com.melnerex.apiclient.apis.adcamp.models.GetH5AdReq
import com.melnerex.apiclient.apis.adcamp.models.GetH5AdRsp
import com.melnerex.apiclient.apis.adcamp.models.GetJobCenterList
import com.melnerex.apiclient.apis.adcamp.models.GetMessageReq
import com.melnerex.apiclient.apis.adcamp.models.GetPrizeHorseraceLampsRsp
import com.melnerex.apiclient.apis.adcamp.models.GetPrizeReq
import com.melnerex.apiclient.apis.adcamp.models.GetPrizeRsp
import com.melnerex.apiclient.apis.adcamp.models.GetRankRsp
import com.melnerex.apiclient.apis.adcamp.models.GetSystemWithdrawInfoItem
import com.melnerex.apiclient.apis.adcamp.models.GetWalkCoinListRsp
import com.melnerex.apiclient.apis.adcamp.models.GetWalkCoinReq
import com.melnerex.apiclient.apis.adcamp.models.InvitationBaseDTO
import com.melnerex.apiclient.apis.adcamp.models.LaunchActivityWithdrawalReq
import com.melnerex.apiclient.apis.adcamp.models.LuckyWheel2LogReq
import com.melnerex.apiclient.apis.adcamp.models.LuckyWheel2Rsp
import com.melnerex.apiclient.apis.adcamp.models.LuckyWheel2UserInfo
import com.melnerex.apiclient.apis.adcamp.models.LuckyWheelRewardLog
import com.melnerex.apiclient.apis.adcamp.models.MessageDTO
import com.melnerex.apiclient.apis.adcamp.models.OpenScratchTicketReq
import com.melnerex.apiclient.apis.adcamp.models.OpenScratchTicketRsp
import com.melnerex.apiclient.apis.adcamp.models.QqGetUserBaseInfoReq
import com.melnerex.apiclient.apis.adcamp.models.QuickGetMessageReq
import com.melnerex.apiclient.apis.adcamp.models.ReceiveBrowserRewardRep
import com.melnerex.apiclient.apis.adcamp.models.ReceiveBrowserRewardRsp
import com.melnerex.apiclient.apis.adcamp.models.ReportBrowsingHistoryReq
import com.melnerex.apiclient.apis.adcamp.models.ReceiveNoviceUserRedEnvelopeRsp
import com.melnerex.apiclient.apis.adcamp.models.ReportBrowsingHistoryRsp
import com.melnerex.apiclient.apis.adcamp.models.ReportScoreReq
import com.melnerex.apiclient.apis.adcamp.models.ReportScoreRsp
import com.melnerex.apiclient.apis.adcamp.models.ScratchTicketItemReq
import com.melnerex.apiclient.apis.adcamp.models.ScratchTicketItemRsp
import com.melnerex.apiclient.apis.adcamp.models.ScratchTicketRewardLog
import com.melnerex.apiclient.apis.adcamp.models.ScratchTicketRewardLogReq
import com.melnerex.apiclient.apis.adcamp.models.SetAliPayAccountInfoReq
import com.melnerex.apiclient.apis.adcamp.models.SetWeChatAccountInfoReq
import com.melnerex.apiclient.apis.adcamp.models.SharedInvitationUrlReq
import com.melnerex.apiclient.apis.adcamp.models.SignInRsp
import com.melnerex.apiclient.apis.adcamp.models.SubmitWithdrawRecodeReq
import com.melnerex.apiclient.apis.adcamp.models.TodayWatchVideoSignInDTO
import com.melnerex.apiclient.apis.adcamp.models.UserAccountInfoRsp
import com.melnerex.apiclient.apis.adcamp.models.UserBaseInfoRsp
import com.melnerex.apiclient.apis.adcamp.models.UserFlowAmountListReq
import com.melnerex.apiclient.apis.adcamp.models.UserFlowAmountListRsp
import com.melnerex.apiclient.apis.adcamp.models.UserGoldCoinFlowAmountListReq
import com.melnerex.apiclient.apis.adcamp.models.UserGoldCoinFlowAmountListRsp
import com.melnerex.apiclient.apis.adcamp.models.UserInformationReq
import com.melnerex.apiclient.apis.adcamp.models.UserWithdrawDetailsReq
import com.melnerex.apiclient.apis.adcamp.models.UserWithdrawDetailsRsp
import com.melnerex.apiclient.apis.adcamp.models.UserWithdrawSettingRsp
import com.melnerex.apiclient.apis.adcamp.models.WechatGetUserBaseInfoReq
import com.melnerex.apiclient.apis.adcamp.models.WithdrawListItemRsp
import com.melnerex.apiclient.apis.adcamp.models.WithdrawListReq
import com.melnerex.apiclient.apis.adcamp.service.AccountApi
import com.melnerex.apiclient.apis.adcamp.service.ActivitiesApi
import com.melnerex.apiclient.apis.adcamp.service.ActivityWithdrawalApi
import com.melnerex.apiclient.apis.adcamp.service.AdPullApi
import com.melnerex.apiclient.apis.adcamp.service.AppSettingApi
import com.melnerex.apiclient.apis.adcamp.service.ArticleApi
import com.melnerex.apiclient.apis.adcamp.service.ChengyuApi
import com.melnerex.apiclient.apis.adcamp.service.DailyCheckApi
import com.melnerex.apiclient.apis.adcamp.service.IncentiveVideoApi
import com.melnerex.apiclient.apis.adcamp.service.InvitationApi
import com.melnerex.apiclient.apis.adcamp.service.MessageApi
import com.melnerex.apiclient.apis.adcamp.service.UserFeelBackApi
import com.melnerex.apiclient.apis.adcamp.service.WithdrawApi

import io.reactivex.Observable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okio.Buffer

/**
 * CheckResult is suppressed because subscriptions such as those in getUserBaseInfo discard the
 * returned Disposable and leave disposal to bindToLifecycle.
 */
@SuppressLint("CheckResult")
object AdCampApiClientDataManager {
    /**
     * In-memory base info of the signed-in user. getUserBaseInfo, the QQ and WeChat login chains
     * and userAndAccountInfoObservable fill it, and clearByLogout resets it to null. Its Id is
     * what userId reports.
     */
    private var userBaseInfo: UserBaseInfoRsp? = null
    /**
     * In-memory account info. It is filled by the same paths as userBaseInfo, except that the
     * login chains set it only after their second request succeeds, and clearByLogout resets it.
     */
    private var userAccountInfo: UserAccountInfoRsp? = null
    /**
     * Delegated copy of the auth token under the key "token", with "" as its default. appAuthToken
     * reads it when its own field is empty and writes it on every set.
     */
    private var token by SharedPreferenceDelegate({ "token" }, String::class.java, "")
    /**
     * An empty string means logged out. The getter falls back to the delegated token only while
     * the field is empty, so the first read after a restart restores it. The setter writes both
     * places, so assigning "" also clears the stored copy.
     */
    var appAuthToken:String = ""
        get() {
            if (field.isEmpty()){
                field = token
            }
            return field
        }
        set(value) {
            field = value
            token = value
        }

    /**
     * Returns the cached base info without fetching. It stays null until a fetch or a login has
     * succeeded.
     */
    val initUserBaseInfo: UserBaseInfoRsp?
        get() {
            return userBaseInfo
        }

    /**
     * A result of 0 means not logged in. It takes both a non-empty token and cached base info to
     * get a real Id, so a restored token alone still gives 0 until base info has been loaded.
     */
    val userId: Long
        get() {
            return if (appAuthToken.isEmpty() || userBaseInfo == null) {
                0L
            } else {
                userBaseInfo!!.Id
            }
        }

    /**
     * Delegated JSON text of the global setting under the key "app_setting", with "" as its
     * default. The appGlobalSetting setter writes it.
     */
    private var appSetting by SharedPreferenceDelegate({ "app_setting" }, String::class.java, "")

    // Cached global setting, lazily restored from the persisted JSON and written back on every change.
    private var appGlobalSetting: AppGlobalSettingDTO? = null
        get() {
            if (field == null)
                // While the field is null, every read calls getSetting on the stored string again,
                // so a failed restore is retried on the next access rather than remembered.
                field = appSetting.getSetting(AppGlobalSettingDTO::class.java)
            return field
        }
        set(value) {
            field = value
            appSetting = value.toJsonString()
        }

    /**
     * Non-null view of the setting that throws a NullPointerException when neither
     * loadAppGlobalSetting nor the stored JSON has produced one. Code that may run before loading
     * should check globalInitSettingIsNull first.
     */
    val globalInitSetting: AppGlobalSettingDTO
        get() = appGlobalSetting!!

    fun globalInitSettingIsNull(): Boolean {
        // Reading appGlobalSetting triggers the lazy restore, so true means that neither the field
        // nor the stored JSON produced a setting.
        return appGlobalSetting == null
    }

    fun isLogin(): Boolean {
        // Login state rests entirely on userId, so it needs both the token and the cached base
        // info.
        return userId != 0L
    }

    fun clearByLogout(){
        // The token is cleared through appAuthToken's setter, which also empties the stored copy.
        // luckyWheelUserInfo and the global setting are left untouched.
        appAuthToken = ""
        userBaseInfo = null
        userAccountInfo = null

    }


    //region InitSdk
    fun preInit() {
        // preInit and init set the same five ApiConfig fields and differ only in the request
        // factory, response interceptor and network check they install. Whichever of the two runs
        // last decides how all later requests behave.
        val context = ActivityStackManager.getApplicationContext()
        ApiConfig.instance.encrypt = true
        ApiConfig.instance.apiHost = ApiHosts.adHubUrl
        ApiConfig.instance.createBaseReq = PreInitBaseReqFactory(context)
        ApiConfig.instance.responseBodyInterceptor = PreInitErrorHandler
        ApiConfig.instance.checkNetWork = PreInitNetworkAvailableProvider
    }

    /**
     * init replaces the PreInit handlers with InitBaseReqFactory, InitErrorHandler and
     * NetworkAvailableProvider. It also sets host and encryption itself, so it works even if
     * preInit never ran.
     */
    fun init() {
        val context = ActivityStackManager.getApplicationContext()
        ApiConfig.instance.encrypt = true
        ApiConfig.instance.apiHost = ApiHosts.adHubUrl
        ApiConfig.instance.createBaseReq = InitBaseReqFactory(context)
        ApiConfig.instance.responseBodyInterceptor = InitErrorHandler
        ApiConfig.instance.checkNetWork = NetworkAvailableProvider
    }
    //endregion

    //region BaseFunc
    private fun <T> createErrorBaseRsp(): BaseRsp<T> {
        // Builds a failed response: Fail code, IsSuccess false, null BusParam. The two-step chains
        // use it when their first step fails, so the next flatMap keeps its type and maps the
        // result to false or to an empty list.
        return BaseRsp(BaseRspCode.Fail.value, "", false, "", "", null)
    }

    // Emits the response's BusParam, or fails the stream with errorStr.
    private fun <T> getBusParam(rsp: BaseRsp<T>, errorStr: String = "获取业务参数失败"): Observable<T> {
        // A failed flag and a missing BusParam both count as failure. Because the throw happens
        // inside a flatMap lambda, RxJava delivers errorStr to the subscriber's onError instead of
        // letting it escape.
        if (!rsp.IsSuccess || rsp.BusParam == null) {
            throw Exception(errorStr)
        }
        return Observable.just(rsp.BusParam!!)
    }
    //endregion

    //region GlobalInit
    fun loadAppGlobalSetting(): Observable<Boolean> {
        // Emits true only for a successful response that carries a BusParam. In that case the
        // setting is cached and persisted through its setter, and the WeChat share credentials are
        // registered. Any other response emits false, while transport errors still reach onError.
        return AppSettingApi.getAppSettingService().getAppGlobalSettingObservable().observeIO().flatMap {
            if (it.IsSuccess && it.BusParam != null) {
                appGlobalSetting = it.BusParam!!
                setSharePars()
                Observable.just(true)
            } else {
                Observable.just(false)
            }
        }
    }

    private fun setSharePars(){
        // This runs only right after appGlobalSetting has been assigned, so the non-null
        // assertions hold here. ShareSDK is updated only when both the id and the secret are
        // non-empty; otherwise any earlier registration stays as it was.
        val weChatAppId = appGlobalSetting!!.AppSetting.WeChatAppId
        val weChatAppSecret = appGlobalSetting!!.AppSetting.WeChatAppSecret
        if(!weChatAppId.isNullOrEmpty() && !weChatAppSecret.isNullOrEmpty()) {
            val map = HashMap<String, Any?>()
            map["AppId"] = weChatAppId
            map["AppSecret"] = weChatAppSecret
            // The same credential map is registered for both the WeChat friends platform and the
            // moments platform.
            ShareSDK.setPlatformDevInfo(Wechat.NAME, map)
            ShareSDK.setPlatformDevInfo(WechatMoments.NAME, map)
        }
    }
    //endregion


    //region Account
    fun getUserBaseInfo(owner:LifecycleOwner,forceRefresh:Boolean = false, callback: (UserBaseInfoRsp?) -> Unit) {
        // Without a token the callback fires at once with null and no request is made.
        if (appAuthToken.isEmpty()){
            callback.invoke(null)
        }else{
            // A cached value is handed back synchronously unless forceRefresh is set. Otherwise
            // the request times out after 10 seconds, and bindToLifecycle stops delivery once
            // owner's lifecycle ends, in which case the callback may never run.
            if (userBaseInfo != null && !forceRefresh) {
                callback.invoke(userBaseInfo)
            } else {
                AccountApi.accountService.getUserBaseInfoObservable().observeIO().timeout(10L, TimeUnit.SECONDS)
                        .iOToMain().bindToLifecycle(owner)
                        .subscribe({
                            // Only a successful response with a BusParam updates the cache.
                            // Failures, timeouts and errors all report null and keep the previous
                            // cached value.
                            if (it != null && it.IsSuccess && it.BusParam != null) {
                                callback.invoke(it.BusParam!!)
                                userBaseInfo = it.BusParam!!
                            } else {
                                callback.invoke(null)
                            }
                        }, {
                            callback.invoke(null)
                            it.logError()
                        })
            }
        }

    }

    /**
     * Follows the same flow as getUserBaseInfo, but for userAccountInfo: no token gives null, a
     * cache hit returns at once, and otherwise a request with a 10-second timeout refreshes the
     * cache on success.
     */
    fun getUserAccountInfo(owner: LifecycleOwner,forceRefresh:Boolean = false,  callback: (UserAccountInfoRsp?) -> Unit) {
        if (appAuthToken.isEmpty()){
            callback.invoke(null)
        }else{
            if (userAccountInfo != null && !forceRefresh) {
                callback.invoke(userAccountInfo)
            } else {
                AccountApi.accountService.getUserAccountInfoObservable().observeIO().timeout(10L, TimeUnit.SECONDS)
                        .iOToMain().bindToLifecycle(owner)
                        .subscribe({
                            if (it != null && it.IsSuccess && it.BusParam != null) {
                                callback.invoke(it.BusParam!!)
                                userAccountInfo = it.BusParam!!
                            } else {
                                callback.invoke(null)
                            }
                        }, {
                            callback.invoke(null)
                            it.logError()
                        })
            }
        }
    }

    /**
     * Requests base info and account info together. zipWith pairs the two responses and emits a
     * single value once both have arrived. With no token it emits true without making any request,
     * so true means nothing failed, not that data was loaded.
     */
    val userAndAccountInfoObservable: Observable<Boolean>
        get() {
            if (appAuthToken.isEmpty()){
                return Observable.just(true)
            }
            val api = AccountApi
            return api.accountService.getUserBaseInfoObservable().zipWith(api.accountService.getUserAccountInfoObservable()) { userInfo, accountInfo ->
                var ret = false
                // If either response fails, neither cache is touched, so the two caches are always
                // updated as a pair.
                if (userInfo.IsSuccess && userInfo.BusParam != null && accountInfo.IsSuccess && accountInfo.BusParam != null) {
                    userBaseInfo = userInfo.BusParam
                    userAccountInfo = accountInfo.BusParam
                    ret = true
                }
                ret
            }
        }

    /**
     * Cached lucky-wheel info, filled by getLuckyWheelUserInfo and not cleared by clearByLogout.
     */
    var luckyWheelUserInfo: LuckyWheel2UserInfo? = null

    /**
     * With no token the method returns and success is never called. Otherwise the info is fetched
     * when forceRefresh is set or nothing is cached yet. The cache takes whatever BusParam comes
     * back, including null, which makes the next call fetch again.
     */
    fun getLuckyWheelUserInfo(forceRefresh:Boolean,success: () -> Unit){
        if (appAuthToken.isEmpty()){
            return
        }
        if (forceRefresh){
            ActivitiesApi.getLuckyWheel2UserInfo {
                luckyWheelUserInfo = it.BusParam
                success.invoke()
            }
        }else{
            if (luckyWheelUserInfo == null){
                ActivitiesApi.getLuckyWheel2UserInfo {
                    luckyWheelUserInfo = it.BusParam
                    success.invoke()
                }
            }else{
                // On a cache hit, success is passed to post instead of being invoked inside this
                // call.
                post {
                    success.invoke()
                }
            }
        }
    }


    fun changeGoldToRmb(changeCount: Int): Observable<BaseRsp<Any>> {
        val changeGoldToRmbReq = ChanngeGoldToRmbReq(changeCount)
        // Returns the raw response, so the caller has to check IsSuccess itself.
        return AccountApi.accountService.channgeGoldToRmbObservable(changeGoldToRmbReq)
    }

    /**
     * Two-step login. A successful QQ login caches base info and stores its AuthToken, which also
     * persists it; account info is then requested in the next flatMap. The stream emits true only
     * if both steps succeed, and a failed first step is turned into a failed response so that the
     * second flatMap emits false.
     */
    fun getUserBaseInfoByQQLogin(openID: String, accessToken: String): Observable<Boolean> {
        val req = QqGetUserBaseInfoReq(openID, accessToken, "", "")
        return AccountApi.accountService.getUserBaseInfoByQqLoginObservable(req).observeIO().flatMap {
            if (it.IsSuccess && it.BusParam != null) {
                userBaseInfo = it.BusParam!!
                // The token is assigned here, before the next flatMap starts the account-info
                // request, so that request is made after the new token is in place.
                appAuthToken = it.BusParam!!.AuthToken!!
                AccountApi.accountService.getUserAccountInfoObservable()
            } else {
                Observable.just(createErrorBaseRsp<UserAccountInfoRsp>())
            }
        }.flatMap{
            if (it.IsSuccess && it.BusParam != null) {
                userAccountInfo = it.BusParam!!
                Observable.just(true)
            } else {
                Observable.just(false)
            }
        }
    }

    /**
     * Same two-step chain as the QQ login. WechatGetUserBaseInfoReq takes the access token before
     * the open id, which is the reverse of QqGetUserBaseInfoReq.
     */
    fun getUserBaseInfoByWeChatLogin(openID: String, accessToken: String): Observable<Boolean> {
        val req = WechatGetUserBaseInfoReq(accessToken,openID, "", "")
        return AccountApi.accountService.getUserBaseInfoByWeChatLoginObservable(req).observeIO().flatMap {
            if (it.IsSuccess && it.BusParam != null) {
                userBaseInfo = it.BusParam!!
                appAuthToken = it.BusParam!!.AuthToken!!
                AccountApi.accountService.getUserAccountInfoObservable()
            } else {
                Observable.just(createErrorBaseRsp<UserAccountInfoRsp>())
            }
        }.flatMap{
            if (it.IsSuccess && it.BusParam != null) {
                userAccountInfo = it.BusParam!!
                Observable.just(true)
            } else {
                Observable.just(false)
            }
        }
    }


    fun getUserFlowAmountListObservable(pageNum:Int,pageSize:Int):Observable<BasePageRsp<UserFlowAmountListRsp>>{
        // The request constructor takes page size before page number, the reverse of this method's
        // parameter order.
        return AccountApi.accountService.getUserFlowAmountListObservable(UserFlowAmountListReq(pageSize, pageNum))
    }

    fun getUserGoldCoinFlowAmountListObservable(pageNum:Int,pageSize:Int):Observable<BasePageRsp<UserGoldCoinFlowAmountListRsp>>{
        // As with the flow list, page size is passed first and page number second.
        return AccountApi.accountService.getUserGoldCoinFlowAmountListObservable(
            UserGoldCoinFlowAmountListReq(pageSize, pageNum))
    }

    fun logOut(): Observable<Boolean> {
        // On success the local session is wiped through clearByLogout. On failure the server's Msg
        // is shown as a toast and false is emitted, and the cached user data stays in place.
        return AccountApi.accountService.loginOutObservable().map {
            if (it.IsSuccess) {
                clearByLogout()
                return@map true
            }
            ToastUtils.showToast(it.Msg)
            false
        }
    }

    fun receiveNoviceUserRedEnvelope(success: (ReceiveNoviceUserRedEnvelopeRsp) -> Unit) {
        // success runs only when BusParam is non-null, and other responses are dropped without a
        // callback. The other wrappers below that use let(success) follow the same rule.
        AccountApi.receiveNoviceUserRedEnvelope{ it ->
            it.BusParam?.let(success)
        }
    }

    fun setAliPayAccountInfo(aliPayRealName: String, aliPayAccount: String): Observable<BaseRsp<Any>> {
        val req = SetAliPayAccountInfoReq(aliPayRealName, aliPayAccount)
        return WithdrawApi.withdrawService.setAliPayAccountInfoObservable(req)
    }

    fun setWeChatAccountInfo(wechatRealName: String, wechatAccount: String): Observable<BaseRsp<Any>> {
        val req = SetWeChatAccountInfoReq(wechatRealName, wechatAccount)
        return WithdrawApi.withdrawService.setWeChatAccountInfoObservable(req)
    }

    fun getPayAccountInfo(): Observable<UserWithdrawSettingRsp> {
        // Unwraps BusParam and turns a failed or empty response into an onError carrying a fixed
        // message.
        return WithdrawApi.withdrawService.getUserWithdrawAccountInfoObservable()
            .flatMap {
                if (it.IsSuccess && it.BusParam != null) {
                    Observable.just(it.BusParam!!)
                } else {
                    throw Exception("获取支付账户信息失败")
                }
            }
    }

    fun getUserWithdrawDetails(withdrawId: Long): Observable<UserWithdrawDetailsRsp> {
        // A failed or empty response becomes an onError with a fixed message; otherwise only the
        // details object is emitted.
        return WithdrawApi.withdrawService.getUserWithdrawDetailsObservable(UserWithdrawDetailsReq(withdrawId))
            .flatMap {
                if (it.IsSuccess && it.BusParam != null) {
                    Observable.just(it.BusParam!!)
                } else {
                    throw Exception("获取信息失败")
                }
            }
    }

    fun getWithdrawList(pageNum: Int, pageSize: Int): Observable<BasePageRsp<WithdrawListItemRsp>> {
        // Page size is passed before page number, the reverse of this method's parameters.
        return WithdrawApi.withdrawService.getUserWithdrawListObservable(WithdrawListReq(pageSize, pageNum))
    }

    val normalWithdrawalList: Observable<List<GetSystemWithdrawInfoItem>>
        get() = WithdrawApi.withdrawService.getSystemWithdrawInfoObservable().flatMap {
            if (it.IsSuccess && it.BusParam != null) {
                Observable.just(it.BusParam!!.List)
            } else {
                Observable.just(ArrayList<GetSystemWithdrawInfoItem>())
            }
        }

    fun getActivityWithdrawalList(): Observable<List<ActivityWithdrawalListRsp>> {
        // The activity list is fetched only when the eligibility check succeeds and reports
        // CanWithdrawal. Being ineligible and a failure of either call both end as an empty list.
        return ActivityWithdrawalApi.activityWithdrawalService.checkUserCanWithdrawalObservable().flatMap {
            if (it.IsSuccess && it.BusParam != null && it.BusParam!!.CanWithdrawal) {
                ActivityWithdrawalApi.activityWithdrawalService.getActivityWithdrawalListObservable()
            } else {
                Observable.just(createErrorBaseRsp<List<ActivityWithdrawalListRsp>>())
            }
        }.flatMap {
            if (it.IsSuccess && it.BusParam != null) {
                Observable.just(it.BusParam!!)
            } else {
                Observable.just(ArrayList<ActivityWithdrawalListRsp>())
            }
        }
    }

    fun submitNormalWithdrawApply(id: Long, channel: ThirdPaymentChannel): Observable<SubmitWithdrawApplyRsp> {
        // The server result is copied into the local SubmitWithdrawApplyRsp so that normal and
        // activity withdrawals share one result type. A failure is raised as an error.
        return WithdrawApi.withdrawService.submitWithdrawApplyObservable(SubmitWithdrawRecodeReq(id, channel)).flatMap {
            if (it.IsSuccess && it.BusParam != null) {
                Observable.just(SubmitWithdrawApplyRsp(it.BusParam!!.Id, it.BusParam!!.EstimatedArrivalTime))
            } else {
                throw Exception("提交一般提现申请失败")
            }
        }
    }

    fun submitActivityWithdrawApply(id: Long, channel: ThirdPaymentChannel): Observable<SubmitWithdrawApplyRsp> {
        // Same mapping as the normal withdrawal, but against the activity endpoint and with its
        // own fixed error message.
        return ActivityWithdrawalApi.activityWithdrawalService.launchActivityWithdrawalObservable(LaunchActivityWithdrawalReq(id, channel))
            .flatMap {
                if (it.IsSuccess && it.BusParam != null) {
                    Observable.just(SubmitWithdrawApplyRsp(it.BusParam!!.Id, it.BusParam!!.EstimatedArrivalTime))
                } else {
                    throw Exception("提交活动提现申请失败")
                }
            }
    }

    /**
     * Chooses the normal or the activity endpoint. Both return the same shape, so the caller needs
     * only the flag.
     */
    fun submitWithdrawApply(id: Long, channel: ThirdPaymentChannel, isNormal: Boolean): Observable<SubmitWithdrawApplyRsp> {
        return if (isNormal) {
            submitNormalWithdrawApply(id, channel)
        } else {
            submitActivityWithdrawApply(id, channel)
        }
    }


    fun reportShareTask(callback:(Boolean) -> Unit){
        // Only the IsSuccess flag reaches the callback; message and payload are dropped.
        ActivitiesApi.reportShareTask {
            callback.invoke(it.IsSuccess)
        }
    }

    fun getDailyWatchVideoRule(): Observable<List<DailyCheckDTO>> {
        return DailyCheckApi.dailyCheckService.getDailyWatchVideoCheckObservable().flatMap {
            // getBusParam raises on failure, and null entries in the returned list are removed.
            getBusParam(it).map { list -> list!!.filterNotNull() }
        }
    }

    fun getTodayWatchVideoSignInInfo(): Observable<TodayWatchVideoSignInDTO> {
        return DailyCheckApi.dailyCheckService.getTodayWatchVideoSignInInfoObservable().flatMap {
            if (it.IsSuccess && it.BusParam != null) {
                Observable.just(it.BusParam!!)
            } else {
                throw Exception("获取今日观看视频签到信息失败")
            }
        }
    }

    fun watchVideoSignIn(): Observable<BaseRsp<SignInRsp?>> {
        // Returns the raw response. dailySignIn decides from TodayIsSignIn whether to call it at
        // all.
        return DailyCheckApi.dailyCheckService.watchVideoSignInObservable()
    }

    fun checkAppAppMarketComment(): Observable<BaseRsp<CheckAppAppMarketCommentRsp>> {
        return ActivitiesApi.activitiesService.checkAppAppMarketCommentObservable()
    }

    fun getDoublePrize(taskId: Long): Observable<BaseRsp<Any>> {
        val req = DoublePrizeReq(taskId)
        return ChengyuApi.getChengyuService().doublePrizeObservable(req)
    }

    fun getWalkCoinList(): Observable<GetWalkCoinListRsp> {
        return ActivitiesApi.activitiesService.getWalkCoinListObservable().flatMap {
            // getBusParam turns a failed or empty response into onError and otherwise emits the
            // payload alone.
            getBusParam(it)
        }
    }

    fun getWalkCoin(position: Int): Observable<BaseRsp<Any>> {
        return ActivitiesApi.activitiesService.getWalkCoinObservable(GetWalkCoinReq(position))
    }

    fun getRank(): Observable<GetRankRsp> {
        return ChengyuApi.getChengyuService().getRankObservable().flatMap {
            getBusParam(it)
        }
    }

    /**
     * SimpleDateFormat is created without a Locale, hence the suppression. The request carries the
     * local time of the call with second precision.
     */
    @SuppressLint("SimpleDateFormat")
    fun getChengyuPrize(type: Int, round: Int): Observable<GetPrizeRsp> {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val req = GetPrizeReq(type, round, dateFormat.format(Date()))
        return ChengyuApi.getChengyuService().getPrizeObservable(req).flatMap {
            getBusParam(it)
        }
    }

    fun getJobCenterList(): Observable<GetJobCenterList> {
        return ActivitiesApi.activitiesService.getJobCenterListObservable().flatMap {
            if (it.IsSuccess && it.BusParam != null) {
                Observable.just(it.BusParam!!)
            } else {
                throw Exception("获取任务失败")
            }
        }
    }
    //endregion

    //region Articl
    suspend fun receiveBrowserReward(type:RewardArticleType,id: Long, categoryType: String, duration: Int): BaseRsp<ReceiveBrowserRewardRsp> = withContext(
        Dispatchers.IO){
        // Runs ArticleApi.receiveBrowserReward on Dispatchers.IO and returns its response as the
        // suspend result.
        ArticleApi.receiveBrowserReward(ReceiveBrowserRewardRep(type, id, categoryType, duration))

    }

    suspend fun reportBrowsingHistory(type: RewardArticleType, id:Long, clazz : String): BaseRsp<ReportBrowsingHistoryRsp> = withContext(
        Dispatchers.IO){
        // Also switches to Dispatchers.IO and returns the raw response for the caller to check.
        ArticleApi.reportArticleBrowsingHistory(ReportBrowsingHistoryReq(type, id, clazz))
    }
    //endregion
    //region ChengyuGame

    fun getScratchTicketList(pageNum:Int, pageSize:Int, callback:(BasePageRsp<ScratchTicketItemRsp>)->Unit){
        // A plain pass-through. ScratchTicketItemReq takes page number before page size, unlike
        // the withdraw and flow list requests.
        ActivitiesApi.getScratchTicketList(ScratchTicketItemReq(pageNum, pageSize)){
            callback.invoke(it)
        }
    }

    fun openScratchTicket(ticketId: Int, ticketType: Int, code: String, callback: (BaseRsp<OpenScratchTicketRsp>) -> Unit){
        ActivitiesApi.openScratchTicket(OpenScratchTicketReq(ticketId, ticketType, code)){
            callback.invoke(it)
        }
    }

    fun scratchRecordLog(pageNum: Int, pageSize: Int, callback: (BasePageRsp<ScratchTicketRewardLog>) -> Unit){
        // ScratchTicketRewardLogReq also takes page number first.
        ActivitiesApi.scratchTicketRewardLog(ScratchTicketRewardLogReq(pageNum, pageSize)){
            callback.invoke(it)
        }
    }

    fun luckyWheel2Log(pageNum: Int, pageSize: Int,callback: (BasePageRsp<LuckyWheelRewardLog>) -> Unit){
        ActivitiesApi.luckyWheel2Log(LuckyWheel2LogReq(pageNum, pageSize)){
            callback.invoke(it)
        }
    }

    fun getScratchTicketResult(ticketId: Int, callback: (BaseRsp<ForeknowScratchTicketResultRsp>) -> Unit) {
        // Passes the ticket id through and returns the raw response.
        val req = ForeknowScratchTicketResultReq(ticketId)
        ActivitiesApi.foreknowScratchTicketResult(req) {
            callback.invoke(it)
        }
    }

    /**
     * Shared result of both withdrawal submissions: the Id of the new record and an optional
     * estimated arrival time.
     */
    data class SubmitWithdrawApplyRsp(val Id: Long, val EstimatedArrivalTime: String?)
//endregion

    //region InformationSupplement

    fun modifyUserInfo(userJob: String, educationBackground: String, userHobby: String, userBirthday: String, userSex: UserSexType): Observable<BaseRsp<Any>> {
        val req = UserInformationReq(userJob, educationBackground, userHobby, userBirthday, userSex)
        /**
         * Sends the profile fields as given and returns the raw response.
         */
        return AccountApi.accountService.prefectUserInformationObservable(req)
    }

    //endregion

    //region AddFeelBack
    fun addFeelBack(type: FeelBackTopicType, content: String, images: List<String>, success: () -> Unit) {
        // At most the first three images are sent, each in its own slot, and missing slots are
        // null. For example, two images fill the first two slots and leave the third null, and any
        // images past the third are ignored.
        val req = AddFeelBackReq(type, content,
                if (images.isNotEmpty()) images[0] else null,
                if (images.size > 1) images[1] else null,
                if (images.size > 2) images[2] else null)
        // success is called whenever addFeelBack answers, without checking IsSuccess.
        UserFeelBackApi.addFeelBack(req) {
            success.invoke()
        }
    }
    //endregion

    //region Suggestion
    fun getSuggestionList(pageNum: Int,pageSize: Int,callback:(BasePageRsp<FeelBackListRsp>) -> Unit) {
        // FeelBackListReq takes page size before page number.
        val req = FeelBackListReq(pageSize, pageNum)
        UserFeelBackApi.getFeelBackList(req) {
            callback.invoke(it)
        }
    }
    //endregion

    //region IncentiveVideo
    fun reportScore(incentiveVideoType: IncentiveVideoType, score: Int, success: (ReportScoreRsp) -> Unit) {
        // The signed text is the score, the type's string form and the local time of the call,
        // joined by underscores. For example, score 20 gives the input 20_<type>_<time>, where the
        // time also uses underscores between its fields.
        val time = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()).format(Date())
        val sign = StringEncoder.encode(score.toString() + "_" + incentiveVideoType.toString() + "_" + time)
        // The encoded signature is lowercased before it is put into the request next to the plain
        // score.
        val req = ReportScoreReq(incentiveVideoType, sign.lowercase(), score)
        IncentiveVideoApi.reportScore(req) {
            it.BusParam?.let(success)
        }
    }

    fun incentiveVideoDoubleScore(score: Int, success:(Boolean) -> Unit) {

        val req = DoubleScoreReq(score)
        // Reports only whether the doubling succeeded.
        IncentiveVideoApi.doubleScore(req) {
            success.invoke(it.IsSuccess)
        }
    }
    //endregion

    //region InvitationUrl
    fun getInvitationBaseInfo(success: (InvitationBaseDTO) -> Unit) {
        // The callback runs only when the response carries a BusParam.
        InvitationApi.getInvitationBaseInfo { it.BusParam?.let(success) }
    }

    fun shareInvitationUrl(shared: Boolean, callback: (Boolean) -> Unit) {
        // Sends the shared flag and reports only IsSuccess.
        val req = SharedInvitationUrlReq(shared)
        InvitationApi.sharedInvitationUrl(req){
            callback.invoke(it.IsSuccess)
        }
    }

    fun bindInvitationCode(invitationCode: String, success: (Boolean) -> Unit) {
        val req = BindInvitationCodeReq(invitationCode)
        // The outcome is reduced to IsSuccess, so a rejected code and a transport-level failure
        // look the same to the caller.
        InvitationApi.bindInvitationCode(req){
            success.invoke(it.IsSuccess)
        }
    }

    fun setForceTaskOn(success: (Boolean) -> Unit) {
        // Passes through to AccountApi.setTaskOn and reports only IsSuccess.
        AccountApi.setTaskOn {
            success.invoke(it.IsSuccess)
        }
    }
    //endregion

    //region MessageRemind
    fun getMessage(type: MessageClassification, page: Int, size: Int): Observable<BasePageRsp<MessageDTO>> {
        // GetMessageReq takes size before page, the reverse of this method's parameters.
        return MessageApi.messageService.getMessageObservable(GetMessageReq(size, page, type))
    }

    fun quickGetUnReadMessage(): Observable<List<String>> {
        // Asks for 3 system messages and keeps only unread ones with non-empty content, so the
        // result may hold fewer than 3 or none at all. A failed response becomes an empty list.
        val req = QuickGetMessageReq(3, MessageClassification.SysMessage)
        return MessageApi.messageService.quickGetMessageObservable(req)
                .observeIO()
                .flatMap {
                    if (it.IsSuccess && it.BusParam != null) {
                        Observable.just(it.BusParam!!.filter { message ->
                            !message.HaveRead && !message.MessageContent.isNullOrEmpty()
                        }.map { message -> message.MessageContent!! })
                    } else {
                        Observable.just(ArrayList<String>())
                    }
                }
    }
    //endregion

    fun getAppStaticPage(): Observable<List<AppStaticPageDTO>>{
        return AppSettingApi.getAppSettingService().getAppStaticPageObservable().flatMap {
            // getBusParam turns failure into onError. Unlike getStaticPage, this asks the server
            // rather than the cached setting.
            getBusParam(it)
        }
    }

    /**
     * Scans the cached setting's static pages in order and returns the first whose PageKey
     * contains key as a substring; for example, key "ab" matches a page keyed "xaby". Returns null
     * when no setting is loaded or nothing matches.
     */
    fun getStaticPage(key:String): AppStaticPageDTO?{
        if (appGlobalSetting != null){
            for (i in 0 until appGlobalSetting!!.AppStaticPage.size){
                if (appGlobalSetting!!.AppStaticPage[i].PageKey?.contains(key) == true){
                    return appGlobalSetting!!.AppStaticPage[i]
                }
            }
        }
        return null
    }

    fun checkWithdraw():Observable<CheckWithdrawRsp>{
        // getBusParam raises on failure and otherwise emits the check result alone.
        return ActivitiesApi.activitiesService.checkWithdrawObservable().flatMap {
            getBusParam(it)
        }
    }

    fun getH5Ad(spaceName: AdveringSpaceName): Observable<BaseRsp<GetH5AdRsp>> {
        val req = GetH5AdReq( spaceName)
        // Returns the raw response for a single ad space.
        return AdPullApi.getAdPullService().getH5AdObservable(req)
    }

    fun getH5AdV2(req:GetH5AdReq, callBack:(BaseRsp<List<GetH5AdRsp>>)->Unit){
        // Ads are requested only when MaskAdPolicy does not mask the H5 banner and userId is
        // non-zero. In the two other cases the callback gets, through post, a successful response
        // with an empty list and a fixed message, so callers handle every path as a success.
        if (!MaskAdPolicy.isMaskAdOff(MaskPosition.H5BannerShow)){
            if (userId == 0L){
                post {
                    val bm = BaseRsp<List<GetH5AdRsp>>(BaseRspCode.Success.value, "营销活动：自然用户不展示广告", true, "", "", ArrayList())
                    callBack.invoke(bm)
                }
            }else {
                AdPullApi.getH5AdV2(req) {
                    callBack.invoke(it)
                }
            }
        }else{
            post {
                val bm = BaseRsp<List<GetH5AdRsp>>(BaseRspCode.Success.value, "营销活动：万次展示停止gs", true, "", "", ArrayList())
                callBack.invoke(bm)
            }
        }
    }

    fun getBrowseStrategyPrize(callback: () -> Unit){
        // The callback runs whenever the call answers, without any check of the result; the same
        // holds for the other no-argument callbacks below.
        ActivitiesApi.getBrowseStrategyPrize{
            callback.invoke()
        }
    }

    fun getCommentPrize(callback: () -> Unit){
        ActivitiesApi.getAppMarketCommentPrize{
            callback.invoke()
        }
    }

    fun luckyWheel2WatchVideo(success: (LuckyWheel2UserInfo) -> Unit){
        ActivitiesApi.luckyWheel2WatchVideo{
            it.BusParam?.let(success)
        }
    }

    fun getOpenCalendarReminderPrize(callback: () -> Unit) {
        ActivitiesApi.getOpenCalendarReminderPrize{
            callback.invoke()
        }
    }

    fun getFeelBackNotReadCount(success: (Int) -> Unit) {
        UserFeelBackApi.getFeelBackNotReadCount {
            // A missing BusParam is reported as 0 unread.
            success.invoke(it.BusParam?.NotReadCount ?: 0)
        }
    }

    /**
     * Signs in for today unless that has already happened. Today's sign-in info is read first: if
     * TodayIsSignIn is set, a Fail response is put in its place; otherwise watchVideoSignIn is
     * called.
     */
    fun dailySignIn(success: (SignInRsp) -> Unit, alreadySignIn: () -> Unit) {
        run {

            ThreadUtils.runActionInBackground {
                // blockingSingle blocks the calling thread until a result arrives, which is why
                // the chain is started inside ThreadUtils.runActionInBackground. Results go back
                // to the callbacks through post.
                val info = getTodayWatchVideoSignInInfo().observeIO().flatMap {
                    if (it.TodayIsSignIn) {
                        Observable.just(BaseRsp<SignInRsp?>(BaseRspCode.Fail.value, "", false, "", "", null))
                    } else {
                        watchVideoSignIn().observeIO()
                    }
                }.blockingSingle()

                info?.let {
                    if (it.IsSuccess) {
                        post {
                            success.invoke(it.BusParam!!)
                        }
                    } else {
                        // A Fail code is read as already signed in, and alreadySignIn then runs
                        // 1000 ms later through runDelayedInMain. This covers the response put in
                        // place above, and a Fail returned by watchVideoSignIn itself takes the
                        // same branch. Any other failure code shows the server's Msg as a toast.
                        if (it.Code == BaseRspCode.Fail.value) {
                            post {
                                ThreadUtils.runDelayedInMain(1000L){
                                    alreadySignIn.invoke()
                                }
                            }
                        } else {
                            post {
                                ToastUtils.showToast(it.Msg)
                            }
                        }
                    }
                }
            }
        }
    }

    fun runLuckyWheel(success: (LuckyWheel2Rsp) -> Unit) {
        // success runs only when a spin result is present in BusParam.
        ActivitiesApi.runLuckyWheel2{
            it.BusParam?.let(success)
        }
    }

    fun insertIntervalIncentiveVideoRecord(success: () -> Unit) {
        ActivitiesApi.insertIntervalIncentiveVideoRecord{
            success.invoke()
        }
    }

    fun doubleChineseOnlineReward(id: String,success: (Boolean) -> Unit) {
       // Reports only IsSuccess for the doubling request.
       ActivitiesApi.doubleChineseOnlineReward(DoubleChineseOnlineRewardReq(id)){
            success.invoke(it.IsSuccess)
       }
    }

    fun getChineseOnlineReward(id:String,bookName:String,chapterName:String,success: (Int) -> Unit) {
        ActivitiesApi.getChineseOnlineReward(GetChineseOnlineRewardReq(id, bookName, chapterName)){
            // A missing BusParam is reported as an amount of 0.
            success.invoke(it.BusParam?.Amount ?: 0)
        }
    }

    fun doubleTimerReward(type:RewardArticleType,times:Int,callback:(BaseRsp<Any?>)->Unit){
        // Returns the raw response so the caller can read both the code and the message.
        ArticleApi.doubleReward(DoubleRewardReq(type, times)){
            callback.invoke(it)
        }
    }

    fun todayShareInvitationUrl(){
        // The response is ignored entirely.
        DailyCheckApi.todayShareInvitationUrl{
        }
    }

    fun getWithdrawCardNum(): Observable<Int> {
        // Reads only WithdrawCardNum from the lucky-wheel info and emits 0 on failure. It does not
        // update luckyWheelUserInfo.
        return ActivitiesApi.activitiesService.getLuckyWheel2UserInfoObservable().flatMap {
            if (it.IsSuccess && it.BusParam != null) {
                Observable.just(it.BusParam!!.WithdrawCardNum)
            } else {
                Observable.just(0)
            }
        }
    }

    fun getLuckyWheelPrizeHorseraceLamps(success:(GetPrizeHorseraceLampsRsp) -> Unit){
        // The callback is skipped when the response carries no BusParam.
        ActivitiesApi.getLuckyWheelPrizeHorseraceLamps{
            it.BusParam?.let(success)
        }
    }
}
