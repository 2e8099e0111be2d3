/*
 * Wraps endpoints of ActivitiesService in two forms: a callback form that queues the Retrofit Call
 * with enqueue and passes a decoded body to a Kotlin lambda, and a suspend form that runs the same
 * Call with execute on Dispatchers.IO and returns the body. Both forms get the service through the
 * activitiesService getter, so EncryptRetrofitClient and ApiConfig are consulted again on every
 * request. The object holds no mutable state of its own. A callback runs only for a response that
 * has a body, and the suspend form throws in that case instead.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.ApiConfig
import com.melnerex.apiclient.apis.adcamp.client.EncryptRetrofitClient
import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.BoxNumberDTO
import com.melnerex.apiclient.apis.adcamp.models.CheckAppAppMarketCommentRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckNewbieTaskCompletedRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckUserCompleteBaskIncomeTaskRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckWithdrawRsp
import com.melnerex.apiclient.apis.adcamp.models.CommonTask
import com.melnerex.apiclient.apis.adcamp.models.DoubleChineseOnlineRewardReq
import com.melnerex.apiclient.apis.adcamp.models.DoubleOpenBoxRsp
import com.melnerex.apiclient.apis.adcamp.models.ForeknowScratchTicketResultReq
import com.melnerex.apiclient.apis.adcamp.models.ForeknowScratchTicketResultRsp
import com.melnerex.apiclient.apis.adcamp.models.GetBrowseStrategyPrizeRsp
import com.melnerex.apiclient.apis.adcamp.models.GetChineseOnlineRewardReq
import com.melnerex.apiclient.apis.adcamp.models.GetChineseOnlineRewardRsp
import com.melnerex.apiclient.apis.adcamp.models.GetCommentPrizeRsp
import com.melnerex.apiclient.apis.adcamp.models.GetDailyTaskDTO
import com.melnerex.apiclient.apis.adcamp.models.GetInvitationRankListRsp
import com.melnerex.apiclient.apis.adcamp.models.GetJobCenterList
import com.melnerex.apiclient.apis.adcamp.models.GetLuckyWheel3PrizeInfoRsp
import com.melnerex.apiclient.apis.adcamp.models.GetMyApprenticeRankListRsp
import com.melnerex.apiclient.apis.adcamp.models.GetOpenCalendarReminderPrizeRsp
import com.melnerex.apiclient.apis.adcamp.models.GetPrizeHorseraceLampsRsp
import com.melnerex.apiclient.apis.adcamp.models.GetScratchTicketIconsRsp
import com.melnerex.apiclient.apis.adcamp.models.GetTaskCenterList
import com.melnerex.apiclient.apis.adcamp.models.GetTaskCenterRewardReq
import com.melnerex.apiclient.apis.adcamp.models.GetTaskCenterRewardRsp
import com.melnerex.apiclient.apis.adcamp.models.GetWalkCoinListRsp
import com.melnerex.apiclient.apis.adcamp.models.GetWalkCoinReq
import com.melnerex.apiclient.apis.adcamp.models.GetWithdrawRecordHorseraceLampsRsp
import com.melnerex.apiclient.apis.adcamp.models.LuckWheel3UserPrize
import com.melnerex.apiclient.apis.adcamp.models.LuckyWheel2LogReq
import com.melnerex.apiclient.apis.adcamp.models.LuckyWheel2Rsp
import com.melnerex.apiclient.apis.adcamp.models.LuckyWheel2UserInfo
import com.melnerex.apiclient.apis.adcamp.models.LuckyWheelRewardLog
import com.melnerex.apiclient.apis.adcamp.models.OpenBoxRsp
import com.melnerex.apiclient.apis.adcamp.models.OpenScratchTicketReq
import com.melnerex.apiclient.apis.adcamp.models.OpenScratchTicketRsp
import com.melnerex.apiclient.apis.adcamp.models.RunLuckyWheelReq
import com.melnerex.apiclient.apis.adcamp.models.RunLuckyWheelRsp
import com.melnerex.apiclient.apis.adcamp.models.SameDayTaskDTO
import com.melnerex.apiclient.apis.adcamp.models.ScratchTicketItemReq
import com.melnerex.apiclient.apis.adcamp.models.ScratchTicketItemRsp
import com.melnerex.apiclient.apis.adcamp.models.ScratchTicketRewardLog
import com.melnerex.apiclient.apis.adcamp.models.ScratchTicketRewardLogReq
import com.melnerex.apiclient.apis.adcamp.models.SportTaskReq

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A Kotlin object, so there is one shared instance. Most method names appear twice, once taking a
 * callback lambda and once as a suspend function, and Kotlin tells the two apart by their
 * parameter lists and the suspend modifier.
 */
object ActivitiesApi {

    /**
     * This getter has no backing field, so it runs on every access: it calls getInstance() and
     * getApiRetrofit(...) again and then Retrofit.create, which builds a new proxy for the
     * interface each time. The !! throws NullPointerException if getInstance() returns null, and
     * that throw happens on the caller's thread before any request is queued.
     */
    val activitiesService: ActivitiesService
        get() = EncryptRetrofitClient.getInstance()!!.getApiRetrofit(ApiConfig.getInstance())
                .create(ActivitiesService::class.java)

    /**
     * This is the pattern each callback method below follows: build the Call, enqueue it so
     * Retrofit sends it off the caller's thread, and on a response hand the decoded BaseRsp to
     * callback. Nothing is returned, so a caller cannot cancel the request through this method.
     */
    fun checkAppAppMarketComment(callback : (BaseRsp<CheckAppAppMarketCommentRsp>) -> Unit) {
        activitiesService.checkAppAppMarketComment()
                .enqueue(object : Callback<BaseRsp<CheckAppAppMarketCommentRsp>> {
                    override fun onResponse(
                            call: Call<BaseRsp<CheckAppAppMarketCommentRsp>>,
                            response: Response<BaseRsp<CheckAppAppMarketCommentRsp>>
                    ) {
                        // body() is null when the HTTP status is outside 200..299, so let is
                        // skipped: a 500 reply never reaches callback, while a 200 reply with a
                        // body is passed on as is. Any check of what the BaseRsp contains is left
                        // to the callback.
                        response.body()?.let(callback)
                    }

                    // Connection errors, timeouts and conversion errors arrive here. The body is
                    // empty, so for such a request the callback is not called at all, and the same
                    // holds for each callback method in this object.
                    override fun onFailure(call: Call<BaseRsp<CheckAppAppMarketCommentRsp>>, t: Throwable) {
                    }
                })
    }

    /**
     * There is no request argument, so the Call comes from the interface method alone. Retrofit
     * calls onResponse at most once per Call, so the lambda receives
     * BaseRsp<CheckNewbieTaskCompletedRsp> no more than once per invocation.
     */
    fun checkNewbieTaskCompleted(callback : (BaseRsp<CheckNewbieTaskCompletedRsp>) -> Unit) {
        activitiesService.checkNewbieTaskCompleted()
                .enqueue(object : Callback<BaseRsp<CheckNewbieTaskCompletedRsp>> {
                    override fun onResponse(
                            call: Call<BaseRsp<CheckNewbieTaskCompletedRsp>>,
                            response: Response<BaseRsp<CheckNewbieTaskCompletedRsp>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<CheckNewbieTaskCompletedRsp>>, t: Throwable) {
                    }
                })
    }

    /**
     * The method returns as soon as enqueue has queued the request. If callback throws, the
     * exception is therefore raised inside Retrofit's onResponse and not at the place where this
     * method was called.
     */
    fun checkUserCompleteBaskIncomeTask(callback : (BaseRsp<CheckUserCompleteBaskIncomeTaskRsp>) -> Unit) {
        activitiesService.checkUserCompleteBaskIncomeTask()
                .enqueue(object : Callback<BaseRsp<CheckUserCompleteBaskIncomeTaskRsp>> {
                    override fun onResponse(
                            call: Call<BaseRsp<CheckUserCompleteBaskIncomeTaskRsp>>,
                            response: Response<BaseRsp<CheckUserCompleteBaskIncomeTaskRsp>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<CheckUserCompleteBaskIncomeTaskRsp>>, t: Throwable) {
                    }
                })
    }

    /**
     * Each invocation creates a new Call through a fresh service proxy. Calling it twice sends two
     * separate requests and may run callback twice, in whichever order the replies arrive.
     */
    fun checkWithdraw(callback : (BaseRsp<CheckWithdrawRsp>) -> Unit) {
        activitiesService.checkWithdraw()
                .enqueue(object : Callback<BaseRsp<CheckWithdrawRsp>> {
                    override fun onResponse(
                            call: Call<BaseRsp<CheckWithdrawRsp>>,
                            response: Response<BaseRsp<CheckWithdrawRsp>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<CheckWithdrawRsp>>, t: Throwable) {
                    }
                })
    }

    /**
     * This is the first method that sends a request object: req is handed to the service method
     * unchanged and encoded by Retrofit there. The reply payload is typed Any, so the callback
     * gets a BaseRsp without a specific data class.
     */
    fun doubleChineseOnlineReward(
            req: DoubleChineseOnlineRewardReq,
            callback : (BaseRsp<Any>) -> Unit
    ) {
        activitiesService.doubleChineseOnlineReward(req)
                .enqueue(object : Callback<BaseRsp<Any>> {
                    override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
                    }
                })
    }

    fun doubleOpenBox(callback : (BaseRsp<DoubleOpenBoxRsp>) -> Unit) {
        activitiesService.doubleOpenBox()
                .enqueue(object : Callback<BaseRsp<DoubleOpenBoxRsp>> {
                    override fun onResponse(
                            call: Call<BaseRsp<DoubleOpenBoxRsp>>,
                            response: Response<BaseRsp<DoubleOpenBoxRsp>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<DoubleOpenBoxRsp>>, t: Throwable) {
                    }
                })
    }

    /**
     * The payload is LuckWheel3UserPrize, placed directly inside BaseRsp. getLuckyWheel3PrizeInfo
     * uses a different type, GetLuckyWheel3PrizeInfoRsp, so a lambda written for one will not
     * compile for the other.
     */
    fun fetchLuckWheel3Prize(callback : (BaseRsp<LuckWheel3UserPrize>) -> Unit) {
        activitiesService.fetchLuckWheel3Prize()
                .enqueue(object : Callback<BaseRsp<LuckWheel3UserPrize>> {
                    override fun onResponse(
                            call: Call<BaseRsp<LuckWheel3UserPrize>>,
                            response: Response<BaseRsp<LuckWheel3UserPrize>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<LuckWheel3UserPrize>>, t: Throwable) {
                    }
                })
    }

    /**
     * req has type ForeknowScratchTicketResultReq, and the reply type
     * ForeknowScratchTicketResultRsp differs from that of openScratchTicket. The two are separate
     * requests with payload classes that cannot be swapped.
     */
    fun foreknowScratchTicketResult(
            req: ForeknowScratchTicketResultReq,
            callback : (BaseRsp<ForeknowScratchTicketResultRsp>) -> Unit
    ) {
        activitiesService.foreknowScratchTicketResult(req)
                .enqueue(object : Callback<BaseRsp<ForeknowScratchTicketResultRsp>> {
                    override fun onResponse(
                            call: Call<BaseRsp<ForeknowScratchTicketResultRsp>>,
                            response: Response<BaseRsp<ForeknowScratchTicketResultRsp>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<ForeknowScratchTicketResultRsp>>, t: Throwable) {
                    }
                })
    }

    fun getAppMarketCommentPrize(callback : (BaseRsp<GetCommentPrizeRsp>) -> Unit) {
        activitiesService.getAppMarketCommentPrize()
                .enqueue(object : Callback<BaseRsp<GetCommentPrizeRsp>> {
                    override fun onResponse(
                            call: Call<BaseRsp<GetCommentPrizeRsp>>,
                            response: Response<BaseRsp<GetCommentPrizeRsp>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<GetCommentPrizeRsp>>, t: Throwable) {
                    }
                })
    }

    /**
     * The payload is BoxNumberDTO. Like the other getters here it reads no local state, so the
     * value the callback sees comes only from the server reply.
     */
    fun getBoxNumber(callback : (BaseRsp<BoxNumberDTO>) -> Unit) {
        activitiesService.getBoxNumber()
                .enqueue(object : Callback<BaseRsp<BoxNumberDTO>> {
                    override fun onResponse(
                            call: Call<BaseRsp<BoxNumberDTO>>,
                            response: Response<BaseRsp<BoxNumberDTO>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<BoxNumberDTO>>, t: Throwable) {
                    }
                })
    }

    fun getBrowseStrategyPrize(callback : (BaseRsp<GetBrowseStrategyPrizeRsp>) -> Unit) {
        activitiesService.getBrowseStrategyPrize()
                .enqueue(object : Callback<BaseRsp<GetBrowseStrategyPrizeRsp>> {
                    override fun onResponse(
                            call: Call<BaseRsp<GetBrowseStrategyPrizeRsp>>,
                            response: Response<BaseRsp<GetBrowseStrategyPrizeRsp>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<GetBrowseStrategyPrizeRsp>>, t: Throwable) {
                    }
                })
    }

    /**
     * The method takes GetChineseOnlineRewardReq, while doubleChineseOnlineReward takes
     * DoubleChineseOnlineRewardReq. The two request types are distinct classes, so an object built
     * for one call cannot be passed to the other.
     */
    fun getChineseOnlineReward(
            req: GetChineseOnlineRewardReq,
            callback : (BaseRsp<GetChineseOnlineRewardRsp>) -> Unit
    ) {
        activitiesService.getChineseOnlineReward(req).enqueue(object : Callback<BaseRsp<GetChineseOnlineRewardRsp>> {
            override fun onResponse(
                    call: Call<BaseRsp<GetChineseOnlineRewardRsp>>,
                    response: Response<BaseRsp<GetChineseOnlineRewardRsp>>
            ) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BaseRsp<GetChineseOnlineRewardRsp>>, t: Throwable) {
            }
        })
    }

    /**
     * getGamePrizeHorseraceLamps, getInvitationPrizeHorseraceLamps and
     * getLuckyWheelPrizeHorseraceLamps all decode into GetPrizeHorseraceLampsRsp. They differ only
     * in which service method builds the Call, so one lambda of type
     * (BaseRsp<GetPrizeHorseraceLampsRsp>) -> Unit can serve all three.
     */
    fun getGamePrizeHorseraceLamps(callback : (BaseRsp<GetPrizeHorseraceLampsRsp>) -> Unit) {
        activitiesService.getGamePrizeHorseraceLamps()
                .enqueue(object : Callback<BaseRsp<GetPrizeHorseraceLampsRsp>> {
                    override fun onResponse(
                            call: Call<BaseRsp<GetPrizeHorseraceLampsRsp>>,
                            response: Response<BaseRsp<GetPrizeHorseraceLampsRsp>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<GetPrizeHorseraceLampsRsp>>, t: Throwable) {
                    }
                })
    }

    fun getInvitationPrizeHorseraceLamps(callback : (BaseRsp<GetPrizeHorseraceLampsRsp>) -> Unit) {
        activitiesService.getInvitationPrizeHorseraceLamps()
                .enqueue(object : Callback<BaseRsp<GetPrizeHorseraceLampsRsp>> {
                    override fun onResponse(
                            call: Call<BaseRsp<GetPrizeHorseraceLampsRsp>>,
                            response: Response<BaseRsp<GetPrizeHorseraceLampsRsp>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<GetPrizeHorseraceLampsRsp>>, t: Throwable) {
                    }
                })
    }

    fun getInvitationRankList(callback : (BaseRsp<GetInvitationRankListRsp>) -> Unit) {
        activitiesService.getInvitationRankList()
                .enqueue(object : Callback<BaseRsp<GetInvitationRankListRsp>> {
                    override fun onResponse(
                            call: Call<BaseRsp<GetInvitationRankListRsp>>,
                            response: Response<BaseRsp<GetInvitationRankListRsp>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<GetInvitationRankListRsp>>, t: Throwable) {
                    }
                })
    }

    /**
     * The payload class GetJobCenterList sits directly inside BaseRsp, as GetTaskCenterList does
     * for getTaskCenterList. The two are different classes, so their callbacks are not
     * interchangeable.
     */
    fun getJobCenterList(callback : (BaseRsp<GetJobCenterList>) -> Unit) {
        activitiesService.getJobCenterList()
                .enqueue(object : Callback<BaseRsp<GetJobCenterList>> {
                    override fun onResponse(
                            call: Call<BaseRsp<GetJobCenterList>>,
                            response: Response<BaseRsp<GetJobCenterList>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<GetJobCenterList>>, t: Throwable) {
                    }
                })
    }

    /**
     * The reply is LuckyWheel2UserInfo. luckyWheel2WatchVideo further down decodes into the same
     * type, so one handler can update the same view state from either call.
     */
    fun getLuckyWheel2UserInfo(callback : (BaseRsp<LuckyWheel2UserInfo>) -> Unit) {
        activitiesService.getLuckyWheel2UserInfo()
                .enqueue(object : Callback<BaseRsp<LuckyWheel2UserInfo>> {
                    override fun onResponse(
                            call: Call<BaseRsp<LuckyWheel2UserInfo>>,
                            response: Response<BaseRsp<LuckyWheel2UserInfo>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<LuckyWheel2UserInfo>>, t: Throwable) {
                    }
                })
    }

    fun getLuckyWheel3PrizeInfo(callback : (BaseRsp<GetLuckyWheel3PrizeInfoRsp>) -> Unit) {
        activitiesService.getLuckyWheel3PrizeInfo()
                .enqueue(object : Callback<BaseRsp<GetLuckyWheel3PrizeInfoRsp>> {
                    override fun onResponse(
                            call: Call<BaseRsp<GetLuckyWheel3PrizeInfoRsp>>,
                            response: Response<BaseRsp<GetLuckyWheel3PrizeInfoRsp>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<GetLuckyWheel3PrizeInfoRsp>>, t: Throwable) {
                    }
                })
    }

    fun getLuckyWheelPrizeHorseraceLamps(callback : (BaseRsp<GetPrizeHorseraceLampsRsp>) -> Unit) {
        activitiesService.getLuckyWheelPrizeHorseraceLamps()
                .enqueue(object : Callback<BaseRsp<GetPrizeHorseraceLampsRsp>> {
                    override fun onResponse(
                            call: Call<BaseRsp<GetPrizeHorseraceLampsRsp>>,
                            response: Response<BaseRsp<GetPrizeHorseraceLampsRsp>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<GetPrizeHorseraceLampsRsp>>, t: Throwable) {
                    }
                })
    }

    fun getMyApprenticeRankList(callback : (BaseRsp<GetMyApprenticeRankListRsp>) -> Unit) {
        activitiesService.getMyApprenticeRankList()
                .enqueue(object : Callback<BaseRsp<GetMyApprenticeRankListRsp>> {
                    override fun onResponse(
                            call: Call<BaseRsp<GetMyApprenticeRankListRsp>>,
                            response: Response<BaseRsp<GetMyApprenticeRankListRsp>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<GetMyApprenticeRankListRsp>>, t: Throwable) {
                    }
                })
    }

    fun getOpenCalendarReminderPrize(callback : (BaseRsp<GetOpenCalendarReminderPrizeRsp>) -> Unit) {
        activitiesService.getOpenCalendarReminderPrize()
                .enqueue(object : Callback<BaseRsp<GetOpenCalendarReminderPrizeRsp>> {
                    override fun onResponse(
                            call: Call<BaseRsp<GetOpenCalendarReminderPrizeRsp>>,
                            response: Response<BaseRsp<GetOpenCalendarReminderPrizeRsp>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<GetOpenCalendarReminderPrizeRsp>>, t: Throwable) {
                    }
                })
    }

    fun getScratchTicketIcons(callback : (BaseRsp<GetScratchTicketIconsRsp>) -> Unit) {
        activitiesService.getScratchTicketIcons()
                .enqueue(object : Callback<BaseRsp<GetScratchTicketIconsRsp>> {
                    override fun onResponse(
                            call: Call<BaseRsp<GetScratchTicketIconsRsp>>,
                            response: Response<BaseRsp<GetScratchTicketIconsRsp>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<GetScratchTicketIconsRsp>>, t: Throwable) {
                    }
                })
    }

    /**
     * Unlike the BaseRsp methods, this reply is wrapped in BasePageRsp<ScratchTicketItemRsp>, and
     * the callback lambda must be typed for that wrapper. req is sent exactly as given.
     */
    fun getScratchTicketList(
            req: ScratchTicketItemReq,
            callback : (BasePageRsp<ScratchTicketItemRsp>) -> Unit
    ) {
        activitiesService.getScratchTicketList(req).enqueue(object : Callback<BasePageRsp<ScratchTicketItemRsp>> {
            override fun onResponse(
                    call: Call<BasePageRsp<ScratchTicketItemRsp>>,
                    response: Response<BasePageRsp<ScratchTicketItemRsp>>
            ) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BasePageRsp<ScratchTicketItemRsp>>, t: Throwable) {
            }
        })
    }

    /**
     * The payload is a List<CommonTask> and not a single object. An empty list is still a non-null
     * body, so it reaches callback; only a missing body is filtered out.
     */
    fun getSportTaskList(callback : (BaseRsp<List<CommonTask>>) -> Unit) {
        activitiesService.getSportTaskList()
                .enqueue(object : Callback<BaseRsp<List<CommonTask>>> {
                    override fun onResponse(
                            call: Call<BaseRsp<List<CommonTask>>>,
                            response: Response<BaseRsp<List<CommonTask>>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<List<CommonTask>>>, t: Throwable) {
                    }
                })
    }

    fun getTaskCenterList(callback : (BaseRsp<GetTaskCenterList>) -> Unit) {
        activitiesService.getTaskCenterList()
                .enqueue(object : Callback<BaseRsp<GetTaskCenterList>> {
                    override fun onResponse(
                            call: Call<BaseRsp<GetTaskCenterList>>,
                            response: Response<BaseRsp<GetTaskCenterList>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<GetTaskCenterList>>, t: Throwable) {
                    }
                })
    }

    /**
     * The request type is GetTaskCenterRewardReq and the reply is GetTaskCenterRewardRsp. The
     * suspend overload of the same name further down throws in the cases where this method skips
     * the callback.
     */
    fun getTaskCenterReward(
            req: GetTaskCenterRewardReq,
            callback : (BaseRsp<GetTaskCenterRewardRsp>) -> Unit
    ) {
        activitiesService.getTaskCenterReward(req).enqueue(object : Callback<BaseRsp<GetTaskCenterRewardRsp>> {
            override fun onResponse(
                    call: Call<BaseRsp<GetTaskCenterRewardRsp>>,
                    response: Response<BaseRsp<GetTaskCenterRewardRsp>>
            ) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BaseRsp<GetTaskCenterRewardRsp>>, t: Throwable) {
            }
        })
    }

    /**
     * The payload is List<SameDayTaskDTO>. Retrofit reads the element type from the generic return
     * type declared in ActivitiesService, so changing that declaration changes what the converter
     * builds here.
     */
    fun getTodayTask(callback : (BaseRsp<List<SameDayTaskDTO>>) -> Unit) {
        activitiesService.getTodayTask()
                .enqueue(object : Callback<BaseRsp<List<SameDayTaskDTO>>> {
                    override fun onResponse(
                            call: Call<BaseRsp<List<SameDayTaskDTO>>>,
                            response: Response<BaseRsp<List<SameDayTaskDTO>>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<List<SameDayTaskDTO>>>, t: Throwable) {
                    }
                })
    }

    fun getUnCompletedDailyTask(callback : (BaseRsp<GetDailyTaskDTO>) -> Unit) {
        activitiesService.getUnCompletedDailyTask()
                .enqueue(object : Callback<BaseRsp<GetDailyTaskDTO>> {
                    override fun onResponse(
                            call: Call<BaseRsp<GetDailyTaskDTO>>,
                            response: Response<BaseRsp<GetDailyTaskDTO>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<GetDailyTaskDTO>>, t: Throwable) {
                    }
                })
    }

    /**
     * The reply is typed BaseRsp<Any>, so the callback gets no typed payload. Reading data out of
     * it needs a cast that the compiler cannot check.
     */
    fun getWalkCoin(
            req: GetWalkCoinReq,
            callback : (BaseRsp<Any>) -> Unit
    ) {
        activitiesService.getWalkCoin(req).enqueue(object : Callback<BaseRsp<Any>> {
            override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
            }
        })
    }

    fun getWalkCoinList(callback : (BaseRsp<GetWalkCoinListRsp>) -> Unit) {
        activitiesService.getWalkCoinList()
                .enqueue(object : Callback<BaseRsp<GetWalkCoinListRsp>> {
                    override fun onResponse(
                            call: Call<BaseRsp<GetWalkCoinListRsp>>,
                            response: Response<BaseRsp<GetWalkCoinListRsp>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<GetWalkCoinListRsp>>, t: Throwable) {
                    }
                })
    }

    fun getWithdrawRecordHorseraceLamps(callback : (BaseRsp<GetWithdrawRecordHorseraceLampsRsp>) -> Unit) {
        activitiesService.getWithdrawRecordHorseraceLamps()
                .enqueue(object : Callback<BaseRsp<GetWithdrawRecordHorseraceLampsRsp>> {
                    override fun onResponse(
                            call: Call<BaseRsp<GetWithdrawRecordHorseraceLampsRsp>>,
                            response: Response<BaseRsp<GetWithdrawRecordHorseraceLampsRsp>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<GetWithdrawRecordHorseraceLampsRsp>>, t: Throwable) {
                    }
                })
    }

    /**
     * The method takes no request argument and gets an untyped BaseRsp<Any> reply. A caller that
     * only needs the request sent still has to pass a lambda, for example {}.
     */
    fun insertIntervalIncentiveVideoRecord(callback : (BaseRsp<Any>) -> Unit) {
        activitiesService.insertIntervalIncentiveVideoRecord()
                .enqueue(object : Callback<BaseRsp<Any>> {
                    override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
                    }
                })
    }

    /**
     * Like getScratchTicketList and scratchTicketRewardLog, this method replies in BasePageRsp
     * rather than BaseRsp. The element type is LuckyWheelRewardLog and the request class is
     * LuckyWheel2LogReq.
     */
    fun luckyWheel2Log(
            req: LuckyWheel2LogReq,
            callback : (BasePageRsp<LuckyWheelRewardLog>) -> Unit
    ) {
        activitiesService.luckyWheel2Log(req).enqueue(object : Callback<BasePageRsp<LuckyWheelRewardLog>> {
            override fun onResponse(
                    call: Call<BasePageRsp<LuckyWheelRewardLog>>,
                    response: Response<BasePageRsp<LuckyWheelRewardLog>>
            ) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BasePageRsp<LuckyWheelRewardLog>>, t: Throwable) {
            }
        })
    }

    /**
     * This returns the same LuckyWheel2UserInfo type as getLuckyWheel2UserInfo. A caller can feed
     * both results into one handler with the signature (BaseRsp<LuckyWheel2UserInfo>) -> Unit.
     */
    fun luckyWheel2WatchVideo(callback : (BaseRsp<LuckyWheel2UserInfo>) -> Unit) {
        activitiesService.luckyWheel2WatchVideo()
                .enqueue(object : Callback<BaseRsp<LuckyWheel2UserInfo>> {
                    override fun onResponse(
                            call: Call<BaseRsp<LuckyWheel2UserInfo>>,
                            response: Response<BaseRsp<LuckyWheel2UserInfo>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<LuckyWheel2UserInfo>>, t: Throwable) {
                    }
                })
    }

    /**
     * This pairs with doubleOpenBox above. Both take no arguments, but their replies use different
     * payload classes: OpenBoxRsp here and DoubleOpenBoxRsp there.
     */
    fun openBox(callback : (BaseRsp<OpenBoxRsp>) -> Unit) {
        activitiesService.openBox()
                .enqueue(object : Callback<BaseRsp<OpenBoxRsp>> {
                    override fun onResponse(
                            call: Call<BaseRsp<OpenBoxRsp>>,
                            response: Response<BaseRsp<OpenBoxRsp>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<OpenBoxRsp>>, t: Throwable) {
                    }
                })
    }

    /**
     * The method sends OpenScratchTicketReq and forwards BaseRsp<OpenScratchTicketRsp>.
     * foreknowScratchTicketResult has its own request and reply classes, so the two calls share no
     * model types.
     */
    fun openScratchTicket(
            req: OpenScratchTicketReq,
            callback : (BaseRsp<OpenScratchTicketRsp>) -> Unit
    ) {
        activitiesService.openScratchTicket(req).enqueue(object : Callback<BaseRsp<OpenScratchTicketRsp>> {
            override fun onResponse(
                    call: Call<BaseRsp<OpenScratchTicketRsp>>,
                    response: Response<BaseRsp<OpenScratchTicketRsp>>
            ) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BaseRsp<OpenScratchTicketRsp>>, t: Throwable) {
            }
        })
    }

    /**
     * The reply type is BaseRsp<Any>. If several calls are made, their replies may reach the
     * lambda in any order, because each one is queued independently.
     */
    fun openSystemNotice(callback : (BaseRsp<Any>) -> Unit) {
        activitiesService.openSystemNotice()
                .enqueue(object : Callback<BaseRsp<Any>> {
                    override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
                    }
                })
    }

    fun receiveNewbieTaskReward(callback : (BaseRsp<Any>) -> Unit) {
        activitiesService.receiveNewbieTaskReward()
                .enqueue(object : Callback<BaseRsp<Any>> {
                    override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
                    }
                })
    }

    /**
     * receiveSportTaskReward and startSportTask both take a SportTaskReq, so one request object
     * can be built once and passed to both. They still reach different service methods and produce
     * separate replies.
     */
    fun receiveSportTaskReward(
            req: SportTaskReq,
            callback : (BaseRsp<Any>) -> Unit
    ) {
        activitiesService.receiveSportTaskReward(req).enqueue(object : Callback<BaseRsp<Any>> {
            override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
            }
        })
    }

    fun reportShareTask(callback : (BaseRsp<Any>) -> Unit) {
        activitiesService.reportShareTask()
                .enqueue(object : Callback<BaseRsp<Any>> {
                    override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
                    }
                })
    }

    /**
     * Among the spin calls, this is the only one that takes a request object, RunLuckyWheelReq.
     * runLuckyWheel2 takes none and replies with LuckyWheel2Rsp instead of RunLuckyWheelRsp.
     */
    fun runLuckyWheel(
            req: RunLuckyWheelReq,
            callback : (BaseRsp<RunLuckyWheelRsp>) -> Unit
    ) {
        activitiesService.runLuckyWheel(req).enqueue(object : Callback<BaseRsp<RunLuckyWheelRsp>> {
            override fun onResponse(
                    call: Call<BaseRsp<RunLuckyWheelRsp>>,
                    response: Response<BaseRsp<RunLuckyWheelRsp>>
            ) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BaseRsp<RunLuckyWheelRsp>>, t: Throwable) {
            }
        })
    }

    fun runLuckyWheel2(callback : (BaseRsp<LuckyWheel2Rsp>) -> Unit) {
        activitiesService.runLuckyWheel2()
                .enqueue(object : Callback<BaseRsp<LuckyWheel2Rsp>> {
                    override fun onResponse(
                            call: Call<BaseRsp<LuckyWheel2Rsp>>,
                            response: Response<BaseRsp<LuckyWheel2Rsp>>
                    ) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<LuckyWheel2Rsp>>, t: Throwable) {
                    }
                })
    }

    /**
     * This is the third BasePageRsp method, after getScratchTicketList and luckyWheel2Log. Its
     * element type is ScratchTicketRewardLog and its request is ScratchTicketRewardLogReq.
     */
    fun scratchTicketRewardLog(
            req: ScratchTicketRewardLogReq,
            callback : (BasePageRsp<ScratchTicketRewardLog>) -> Unit
    ) {
        activitiesService.scratchTicketRewardLog(req).enqueue(object : Callback<BasePageRsp<ScratchTicketRewardLog>> {
            override fun onResponse(
                    call: Call<BasePageRsp<ScratchTicketRewardLog>>,
                    response: Response<BasePageRsp<ScratchTicketRewardLog>>
            ) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BasePageRsp<ScratchTicketRewardLog>>, t: Throwable) {
            }
        })
    }

    /**
     * The reply is BaseRsp<Any>, so the callback must judge success from the BaseRsp fields. A
     * non-2xx status never gets that far.
     */
    fun startSportTask(
            req: SportTaskReq,
            callback : (BaseRsp<Any>) -> Unit
    ) {
        activitiesService.startSportTask(req).enqueue(object : Callback<BaseRsp<Any>> {
            override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
            }
        })
    }

    /**
     * This is the last callback method. As with the others, the lambda may run after the caller's
     * screen or scope is gone, because nothing here ties the request to a lifecycle or cancels it.
     */
    fun watchVideoToGetLuckWheel3Chance(callback : (BaseRsp<Any>) -> Unit) {
        activitiesService.watchVideoToGetLuckWheel3Chance()
                .enqueue(object : Callback<BaseRsp<Any>> {
                    override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                        response.body()?.let(callback)
                    }

                    override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
                    }
                })
    }

    //region suspend

    suspend fun checkAppAppMarketComment(): BaseRsp<CheckAppAppMarketCommentRsp> = withContext(Dispatchers.IO) {
        // In the suspend form, withContext(Dispatchers.IO) moves the blocking execute() off the
        // caller's dispatcher and resumes on the original context with the result. execute()
        // throws IOException on network errors, and the exception propagates to the caller. A
        // non-2xx reply gives a null body, which !! turns into a NullPointerException, so a 404,
        // for example, ends in an NPE instead of a return value.
        activitiesService.checkAppAppMarketComment().execute().body()!!
    }

    suspend fun checkNewbieTaskCompleted(): BaseRsp<CheckNewbieTaskCompletedRsp> = withContext(Dispatchers.IO) {
        // Unlike the callback overload, this one either returns a value or throws. A caller needs
        // try/catch around it to tell a failed request apart from a result.
        activitiesService.checkNewbieTaskCompleted().execute().body()!!
    }

    suspend fun checkUserCompleteBaskIncomeTask(): BaseRsp<CheckUserCompleteBaskIncomeTaskRsp> = withContext(Dispatchers.IO) {
        // Cancelling the calling coroutine does not interrupt execute() once it is running,
        // because the blocking call is not tied to the coroutine's Job. When withContext returns,
        // it sees the cancellation, throws CancellationException and discards the reply.
        activitiesService.checkUserCompleteBaskIncomeTask().execute().body()!!
    }

    suspend fun checkWithdraw(): BaseRsp<CheckWithdrawRsp> = withContext(Dispatchers.IO) {
        // Each call occupies one thread from the IO pool for the whole round trip. Launching many
        // of these in parallel uses that many IO threads at the same time.
        activitiesService.checkWithdraw().execute().body()!!
    }

    suspend fun doubleChineseOnlineReward(req: DoubleChineseOnlineRewardReq): BaseRsp<Any> = withContext(Dispatchers.IO) {
        activitiesService.doubleChineseOnlineReward(req).execute().body()!!
    }

    suspend fun doubleOpenBox(): BaseRsp<DoubleOpenBoxRsp> = withContext(Dispatchers.IO) {
        activitiesService.doubleOpenBox().execute().body()!!
    }

    suspend fun fetchLuckWheel3Prize(): BaseRsp<LuckWheel3UserPrize> = withContext(Dispatchers.IO) {
        activitiesService.fetchLuckWheel3Prize().execute().body()!!
    }

    suspend fun foreknowScratchTicketResult(req: ForeknowScratchTicketResultReq): BaseRsp<ForeknowScratchTicketResultRsp> = withContext(Dispatchers.IO) {
        // This shares its name with the callback overload above, and Kotlin resolves the call by
        // its arguments. foreknowScratchTicketResult(req) inside a coroutine picks this suspend
        // version, while foreknowScratchTicketResult(req) { } picks the callback one.
        activitiesService.foreknowScratchTicketResult(req).execute().body()!!
    }

    suspend fun getAppMarketCommentPrize(): BaseRsp<GetCommentPrizeRsp> = withContext(Dispatchers.IO) {
        activitiesService.getAppMarketCommentPrize().execute().body()!!
    }

    suspend fun getBoxNumber(): BaseRsp<BoxNumberDTO> = withContext(Dispatchers.IO) {
        activitiesService.getBoxNumber().execute().body()!!
    }

    suspend fun getBrowseStrategyPrize(): BaseRsp<GetBrowseStrategyPrizeRsp> = withContext(Dispatchers.IO) {
        activitiesService.getBrowseStrategyPrize().execute().body()!!
    }

    suspend fun getChineseOnlineReward(req: GetChineseOnlineRewardReq): BaseRsp<GetChineseOnlineRewardRsp> = withContext(Dispatchers.IO) {
        // The Call comes from the same activitiesService getter, so it goes through a fresh proxy
        // just as in the callback form. The getter's !! can also throw here, inside the IO
        // context, and the exception reaches the caller like any request error.
        activitiesService.getChineseOnlineReward(req).execute().body()!!
    }

    suspend fun getGamePrizeHorseraceLamps(): BaseRsp<GetPrizeHorseraceLampsRsp> = withContext(Dispatchers.IO) {
        activitiesService.getGamePrizeHorseraceLamps().execute().body()!!
    }

    suspend fun getInvitationPrizeHorseraceLamps(): BaseRsp<GetPrizeHorseraceLampsRsp> = withContext(Dispatchers.IO) {
        activitiesService.getInvitationPrizeHorseraceLamps().execute().body()!!
    }

    suspend fun getInvitationRankList(): BaseRsp<GetInvitationRankListRsp> = withContext(Dispatchers.IO) {
        activitiesService.getInvitationRankList().execute().body()!!
    }

    suspend fun getJobCenterList(): BaseRsp<GetJobCenterList> = withContext(Dispatchers.IO) {
        activitiesService.getJobCenterList().execute().body()!!
    }

    suspend fun getLuckyWheel2UserInfo(): BaseRsp<LuckyWheel2UserInfo> = withContext(Dispatchers.IO) {
        activitiesService.getLuckyWheel2UserInfo().execute().body()!!
    }

    suspend fun getLuckyWheel3PrizeInfo(): BaseRsp<GetLuckyWheel3PrizeInfoRsp> = withContext(Dispatchers.IO) {
        activitiesService.getLuckyWheel3PrizeInfo().execute().body()!!
    }

    suspend fun getLuckyWheelPrizeHorseraceLamps(): BaseRsp<GetPrizeHorseraceLampsRsp> = withContext(Dispatchers.IO) {
        activitiesService.getLuckyWheelPrizeHorseraceLamps().execute().body()!!
    }

    suspend fun getMyApprenticeRankList(): BaseRsp<GetMyApprenticeRankListRsp> = withContext(Dispatchers.IO) {
        activitiesService.getMyApprenticeRankList().execute().body()!!
    }

    suspend fun getOpenCalendarReminderPrize(): BaseRsp<GetOpenCalendarReminderPrizeRsp> = withContext(Dispatchers.IO) {
        activitiesService.getOpenCalendarReminderPrize().execute().body()!!
    }

    suspend fun getScratchTicketIcons(): BaseRsp<GetScratchTicketIconsRsp> = withContext(Dispatchers.IO) {
        activitiesService.getScratchTicketIcons().execute().body()!!
    }

    suspend fun getScratchTicketList(req: ScratchTicketItemReq): BasePageRsp<ScratchTicketItemRsp> = withContext(Dispatchers.IO) {
        // This returns BasePageRsp, not BaseRsp. The !! checks only the wrapper, so whatever the
        // wrapper holds inside is returned without further checks.
        activitiesService.getScratchTicketList(req).execute().body()!!
    }

    suspend fun getSportTaskList(): BaseRsp<List<CommonTask>> = withContext(Dispatchers.IO) {
        // A body decoded as an empty list is non-null, so !! passes and the caller gets an empty
        // List<CommonTask>. Only a missing body throws.
        activitiesService.getSportTaskList().execute().body()!!
    }

    /**
     * 获取任务中心列表
     */
    suspend fun getTaskCenterList(): BaseRsp<GetTaskCenterList> = withContext(Dispatchers.IO) {
        activitiesService.getTaskCenterList().execute().body()!!
    }

    suspend fun getTaskCenterReward(req: GetTaskCenterRewardReq): BaseRsp<GetTaskCenterRewardRsp> = withContext(Dispatchers.IO) {
        // Nothing in this object remembers earlier calls. Calling this twice with the same req
        // sends two requests and returns two independent results.
        activitiesService.getTaskCenterReward(req).execute().body()!!
    }

    suspend fun getTodayTask(): BaseRsp<List<SameDayTaskDTO>> = withContext(Dispatchers.IO) {
        activitiesService.getTodayTask().execute().body()!!
    }

    suspend fun getUnCompletedDailyTask(): BaseRsp<GetDailyTaskDTO> = withContext(Dispatchers.IO) {
        activitiesService.getUnCompletedDailyTask().execute().body()!!
    }

    suspend fun getWalkCoin(req: GetWalkCoinReq): BaseRsp<Any> = withContext(Dispatchers.IO) {
        // With a BaseRsp<Any> return, the result shows success only through BaseRsp's own fields.
        // Reading typed data from it needs an unchecked cast.
        activitiesService.getWalkCoin(req).execute().body()!!
    }

    suspend fun getWalkCoinList(): BaseRsp<GetWalkCoinListRsp> = withContext(Dispatchers.IO) {
        activitiesService.getWalkCoinList().execute().body()!!
    }

    suspend fun getWithdrawRecordHorseraceLamps(): BaseRsp<GetWithdrawRecordHorseraceLampsRsp> = withContext(Dispatchers.IO) {
        activitiesService.getWithdrawRecordHorseraceLamps().execute().body()!!
    }

    suspend fun insertIntervalIncentiveVideoRecord(): BaseRsp<Any> = withContext(Dispatchers.IO) {
        activitiesService.insertIntervalIncentiveVideoRecord().execute().body()!!
    }

    suspend fun luckyWheel2Log(req: LuckyWheel2LogReq): BasePageRsp<LuckyWheelRewardLog> = withContext(Dispatchers.IO) {
        // Nothing is cached between calls, so asking again with the same LuckyWheel2LogReq sends a
        // new request and returns a new BasePageRsp.
        activitiesService.luckyWheel2Log(req).execute().body()!!
    }

    suspend fun luckyWheel2WatchVideo(): BaseRsp<LuckyWheel2UserInfo> = withContext(Dispatchers.IO) {
        activitiesService.luckyWheel2WatchVideo().execute().body()!!
    }

    suspend fun openBox(): BaseRsp<OpenBoxRsp> = withContext(Dispatchers.IO) {
        activitiesService.openBox().execute().body()!!
    }

    suspend fun openScratchTicket(req: OpenScratchTicketReq): BaseRsp<OpenScratchTicketRsp> = withContext(Dispatchers.IO) {
        // If the server answers 200 with a body that the converter turns into null, !! throws here
        // just as it does for an error status. The two cases then look the same to the caller.
        activitiesService.openScratchTicket(req).execute().body()!!
    }

    suspend fun openSystemNotice(): BaseRsp<Any> = withContext(Dispatchers.IO) {
        activitiesService.openSystemNotice().execute().body()!!
    }

    suspend fun receiveNewbieTaskReward(): BaseRsp<Any> = withContext(Dispatchers.IO) {
        activitiesService.receiveNewbieTaskReward().execute().body()!!
    }

    suspend fun receiveSportTaskReward(req: SportTaskReq): BaseRsp<Any> = withContext(Dispatchers.IO) {
        activitiesService.receiveSportTaskReward(req).execute().body()!!
    }

    suspend fun reportShareTask(): BaseRsp<Any> = withContext(Dispatchers.IO) {
        activitiesService.reportShareTask().execute().body()!!
    }

    suspend fun runLuckyWheel(req: RunLuckyWheelReq): BaseRsp<RunLuckyWheelRsp> = withContext(Dispatchers.IO) {
        // This runs on Dispatchers.IO, so it can be called from a coroutine on the main thread
        // without blocking that thread. The caller still stays suspended until the reply or an
        // exception arrives.
        activitiesService.runLuckyWheel(req).execute().body()!!
    }

    suspend fun runLuckyWheel2(): BaseRsp<LuckyWheel2Rsp> = withContext(Dispatchers.IO) {
        activitiesService.runLuckyWheel2().execute().body()!!
    }

    suspend fun scratchTicketRewardLog(req: ScratchTicketRewardLogReq): BasePageRsp<ScratchTicketRewardLog> = withContext(Dispatchers.IO) {
        // The result is a BasePageRsp<ScratchTicketRewardLog>, the same wrapper the callback
        // overload passes to its lambda. Code can therefore move between the two forms without
        // changing how it reads the result.
        activitiesService.scratchTicketRewardLog(req).execute().body()!!
    }

    suspend fun startSportTask(req: SportTaskReq): BaseRsp<Any> = withContext(Dispatchers.IO) {
        activitiesService.startSportTask(req).execute().body()!!
    }

    suspend fun watchVideoToGetLuckWheel3Chance(): BaseRsp<Any> = withContext(Dispatchers.IO) {
        // This is the last suspend wrapper. Each method in this region takes the same three steps:
        // build the Call, execute it on IO, and unwrap the body with !!. An endpoint added in that
        // shape gets the same error behaviour.
        activitiesService.watchVideoToGetLuckWheel3Chance().execute().body()!!
    }

    //endregion
}
