package com.melnerex.apiclient.apis.adcamp.service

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

import io.reactivex.Flowable
import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 活动
 */
@JvmSuppressWildcards
interface ActivitiesService {

    /**
     * 检测用户完成分享任务 check_share
     */
    @POST("/activity/check_share")
    fun checkUserCompleteBaskIncomeTask(
        @Body body: String = ""
    ): Call<BaseRsp<CheckUserCompleteBaskIncomeTaskRsp>>

    /**
     * 检测用户完成分享任务 check_share
     */
    @POST("/activity/check_share")
    fun checkUserCompleteBaskIncomeTaskFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<CheckUserCompleteBaskIncomeTaskRsp>>

    /**
     * 检测用户完成分享任务 check_share
     */
    @POST("/activity/check_share")
    fun checkUserCompleteBaskIncomeTaskObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<CheckUserCompleteBaskIncomeTaskRsp>>

    /**
     * 上报用户完成分享任务 share_prize
     */
    @POST("/activity/share_prize")
    fun reportShareTask(
        @Body body: String = ""
    ): Call<BaseRsp<Any>>

    /**
     * 上报用户完成分享任务 share_prize
     */
    @POST("/activity/share_prize")
    fun reportShareTaskFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<Any>>

    /**
     * 上报用户完成分享任务 share_prize
     */
    @POST("/activity/share_prize")
    fun reportShareTaskObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<Any>>

    /**
     * 判断用户是否满足提现条件
     */
    @POST("/activity/check_withdraw")
    fun checkWithdraw(
        @Body body: String = ""
    ): Call<BaseRsp<CheckWithdrawRsp>>

    /**
     * 判断用户是否满足提现条件
     */
    @POST("/activity/check_withdraw")
    fun checkWithdrawFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<CheckWithdrawRsp>>

    /**
     * 判断用户是否满足提现条件
     */
    @POST("/activity/check_withdraw")
    fun checkWithdrawObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<CheckWithdrawRsp>>

    /**
     * 获取 中国在线时间奖励
     */
    @POST("/activity/get_chinese_online_reward")
    fun getChineseOnlineReward(
        @Body req: GetChineseOnlineRewardReq
    ): Call<BaseRsp<GetChineseOnlineRewardRsp>>

    /**
     * 获取 中国在线时间奖励
     */
    @POST("/activity/get_chinese_online_reward")
    fun getChineseOnlineRewardFlowable(
        @Body req: GetChineseOnlineRewardReq
    ): Flowable<BaseRsp<GetChineseOnlineRewardRsp>>

    /**
     * 获取 中国在线时间奖励
     */
    @POST("/activity/get_chinese_online_reward")
    fun getChineseOnlineRewardObservable(
        @Body req: GetChineseOnlineRewardReq
    ): Observable<BaseRsp<GetChineseOnlineRewardRsp>>

    /**
     * 加倍 中国在线时间奖励
     */
    @POST("/activity/double_chinese_online_reward")
    fun doubleChineseOnlineReward(
        @Body req: DoubleChineseOnlineRewardReq
    ): Call<BaseRsp<Any>>

    /**
     * 加倍 中国在线时间奖励
     */
    @POST("/activity/double_chinese_online_reward")
    fun doubleChineseOnlineRewardFlowable(
        @Body req: DoubleChineseOnlineRewardReq
    ): Flowable<BaseRsp<Any>>

    /**
     * 加倍 中国在线时间奖励
     */
    @POST("/activity/double_chinese_online_reward")
    fun doubleChineseOnlineRewardObservable(
        @Body req: DoubleChineseOnlineRewardReq
    ): Observable<BaseRsp<Any>>

    /**
     * 运行转盘
     */
    @POST("/activity/run_lucky_wheel")
    fun runLuckyWheel(
        @Body req: RunLuckyWheelReq
    ): Call<BaseRsp<RunLuckyWheelRsp>>

    /**
     * 运行转盘
     */
    @POST("/activity/run_lucky_wheel")
    fun runLuckyWheelFlowable(
        @Body req: RunLuckyWheelReq
    ): Flowable<BaseRsp<RunLuckyWheelRsp>>

    /**
     * 运行转盘
     */
    @POST("/activity/run_lucky_wheel")
    fun runLuckyWheelObservable(
        @Body req: RunLuckyWheelReq
    ): Observable<BaseRsp<RunLuckyWheelRsp>>

    /**
     * 新版转盘
     */
    @POST("/activity/run_lucky_wheel2")
    fun runLuckyWheel2(
        @Body body: String = ""
    ): Call<BaseRsp<LuckyWheel2Rsp>>

    /**
     * 新版转盘
     */
    @POST("/activity/run_lucky_wheel2")
    fun runLuckyWheel2Flowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<LuckyWheel2Rsp>>

    /**
     * 新版转盘
     */
    @POST("/activity/run_lucky_wheel2")
    fun runLuckyWheel2Observable(
        @Body body: String = ""
    ): Observable<BaseRsp<LuckyWheel2Rsp>>

    /**
     * 新版转盘看完视频
     */
    @POST("/activity/lucky_wheel2_watch_video")
    fun luckyWheel2WatchVideo(
        @Body body: String = ""
    ): Call<BaseRsp<LuckyWheel2UserInfo>>

    /**
     * 新版转盘看完视频
     */
    @POST("/activity/lucky_wheel2_watch_video")
    fun luckyWheel2WatchVideoFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<LuckyWheel2UserInfo>>

    /**
     * 新版转盘看完视频
     */
    @POST("/activity/lucky_wheel2_watch_video")
    fun luckyWheel2WatchVideoObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<LuckyWheel2UserInfo>>

    /**
     * 新版转盘用户信息
     */
    @POST("/activity/lucky_wheel2_user_info")
    fun getLuckyWheel2UserInfo(
        @Body body: String = ""
    ): Call<BaseRsp<LuckyWheel2UserInfo>>

    /**
     * 新版转盘用户信息
     */
    @POST("/activity/lucky_wheel2_user_info")
    fun getLuckyWheel2UserInfoFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<LuckyWheel2UserInfo>>

    /**
     * 新版转盘用户信息
     */
    @POST("/activity/lucky_wheel2_user_info")
    fun getLuckyWheel2UserInfoObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<LuckyWheel2UserInfo>>

    /**
     * 新版转盘奖励日志
     */
    @POST("/activity/lucky_wheel2_log")
    fun luckyWheel2Log(
        @Body req: LuckyWheel2LogReq
    ): Call<BasePageRsp<LuckyWheelRewardLog>>

    /**
     * 新版转盘奖励日志
     */
    @POST("/activity/lucky_wheel2_log")
    fun luckyWheel2LogFlowable(
        @Body req: LuckyWheel2LogReq
    ): Flowable<BasePageRsp<LuckyWheelRewardLog>>

    /**
     * 新版转盘奖励日志
     */
    @POST("/activity/lucky_wheel2_log")
    fun luckyWheel2LogObservable(
        @Body req: LuckyWheel2LogReq
    ): Observable<BasePageRsp<LuckyWheelRewardLog>>

    /**
     * 新版转盘奖励跑马灯
     */
    @POST("/activity/lucky_wheel2_prize_marquee")
    fun getLuckyWheelPrizeHorseraceLamps(
        @Body body: String = ""
    ): Call<BaseRsp<GetPrizeHorseraceLampsRsp>>

    /**
     * 新版转盘奖励跑马灯
     */
    @POST("/activity/lucky_wheel2_prize_marquee")
    fun getLuckyWheelPrizeHorseraceLampsFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<GetPrizeHorseraceLampsRsp>>

    /**
     * 新版转盘奖励跑马灯
     */
    @POST("/activity/lucky_wheel2_prize_marquee")
    fun getLuckyWheelPrizeHorseraceLampsObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<GetPrizeHorseraceLampsRsp>>

    /**
     * 获取开宝箱数量
     */
    @POST("/activity/unpack_no")
    fun getBoxNumber(
        @Body body: String = ""
    ): Call<BaseRsp<BoxNumberDTO>>

    /**
     * 获取开宝箱数量
     */
    @POST("/activity/unpack_no")
    fun getBoxNumberFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<BoxNumberDTO>>

    /**
     * 获取开宝箱数量
     */
    @POST("/activity/unpack_no")
    fun getBoxNumberObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<BoxNumberDTO>>

    /**
     * 开宝箱
     */
    @POST("/activity/unpack")
    fun openBox(
        @Body body: String = ""
    ): Call<BaseRsp<OpenBoxRsp>>

    /**
     * 开宝箱
     */
    @POST("/activity/unpack")
    fun openBoxFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<OpenBoxRsp>>

    /**
     * 开宝箱
     */
    @POST("/activity/unpack")
    fun openBoxObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<OpenBoxRsp>>

    /**
     * 双倍开宝箱
     */
    @POST("/activity/double_unpack")
    fun doubleOpenBox(
        @Body body: String = ""
    ): Call<BaseRsp<DoubleOpenBoxRsp>>

    /**
     * 双倍开宝箱
     */
    @POST("/activity/double_unpack")
    fun doubleOpenBoxFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<DoubleOpenBoxRsp>>

    /**
     * 双倍开宝箱
     */
    @POST("/activity/double_unpack")
    fun doubleOpenBoxObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<DoubleOpenBoxRsp>>

    /**
     * 开启系统通知领取奖励
     */
    @POST("/activity/open_notice_prize")
    fun openSystemNotice(
        @Body body: String = ""
    ): Call<BaseRsp<Any>>

    /**
     * 开启系统通知领取奖励
     */
    @POST("/activity/open_notice_prize")
    fun openSystemNoticeFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<Any>>

    /**
     * 开启系统通知领取奖励
     */
    @POST("/activity/open_notice_prize")
    fun openSystemNoticeObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<Any>>

    /**
     * 领取走路金币
     */
    @POST("/activity/walk_coin")
    fun getWalkCoin(
        @Body req: GetWalkCoinReq
    ): Call<BaseRsp<Any>>

    /**
     * 领取走路金币
     */
    @POST("/activity/walk_coin")
    fun getWalkCoinFlowable(
        @Body req: GetWalkCoinReq
    ): Flowable<BaseRsp<Any>>

    /**
     * 领取走路金币
     */
    @POST("/activity/walk_coin")
    fun getWalkCoinObservable(
        @Body req: GetWalkCoinReq
    ): Observable<BaseRsp<Any>>

    /**
     * 获取走路金币列表
     */
    @POST("/activity/walk_coin_list")
    fun getWalkCoinList(
        @Body body: String = ""
    ): Call<BaseRsp<GetWalkCoinListRsp>>

    /**
     * 获取走路金币列表
     */
    @POST("/activity/walk_coin_list")
    fun getWalkCoinListFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<GetWalkCoinListRsp>>

    /**
     * 获取走路金币列表
     */
    @POST("/activity/walk_coin_list")
    fun getWalkCoinListObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<GetWalkCoinListRsp>>

    /**
     * 插入间隔激励视频记录
     */
    @POST("/activity/interval_incentive_video_record")
    fun insertIntervalIncentiveVideoRecord(
        @Body body: String = ""
    ): Call<BaseRsp<Any>>

    /**
     * 插入间隔激励视频记录
     */
    @POST("/activity/interval_incentive_video_record")
    fun insertIntervalIncentiveVideoRecordFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<Any>>

    /**
     * 插入间隔激励视频记录
     */
    @POST("/activity/interval_incentive_video_record")
    fun insertIntervalIncentiveVideoRecordObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<Any>>

    /**
     * 获取任务列表
     */
    @POST("/activity/missions")
    fun getJobCenterList(
        @Body body: String = ""
    ): Call<BaseRsp<GetJobCenterList>>

    /**
     * 获取任务列表
     */
    @POST("/activity/missions")
    fun getJobCenterListFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<GetJobCenterList>>

    /**
     * 获取任务列表
     */
    @POST("/activity/missions")
    fun getJobCenterListObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<GetJobCenterList>>

    /**
     * 获取今日任务
     */
    @POST("/activity/today_mission")
    fun getTodayTask(
        @Body body: String = ""
    ): Call<BaseRsp<List<SameDayTaskDTO>>>

    /**
     * 获取今日任务
     */
    @POST("/activity/today_mission")
    fun getTodayTaskFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<List<SameDayTaskDTO>>>

    /**
     * 获取今日任务
     */
    @POST("/activity/today_mission")
    fun getTodayTaskObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<List<SameDayTaskDTO>>>

    /**
     * 获取未完成的日常任务
     */
    @POST("/activity/unfinished_missions")
    fun getUnCompletedDailyTask(
        @Body body: String = ""
    ): Call<BaseRsp<GetDailyTaskDTO>>

    /**
     * 获取未完成的日常任务
     */
    @POST("/activity/unfinished_missions")
    fun getUnCompletedDailyTaskFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<GetDailyTaskDTO>>

    /**
     * 获取未完成的日常任务
     */
    @POST("/activity/unfinished_missions")
    fun getUnCompletedDailyTaskObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<GetDailyTaskDTO>>

    /**
     * 领取任务中心奖励
     */
    @POST("/activity/missions2_prize")
    fun getTaskCenterReward(
        @Body req: GetTaskCenterRewardReq
    ): Call<BaseRsp<GetTaskCenterRewardRsp>>

    /**
     * 领取任务中心奖励
     */
    @POST("/activity/missions2_prize")
    fun getTaskCenterRewardFlowable(
        @Body req: GetTaskCenterRewardReq
    ): Flowable<BaseRsp<GetTaskCenterRewardRsp>>

    /**
     * 领取任务中心奖励
     */
    @POST("/activity/missions2_prize")
    fun getTaskCenterRewardObservable(
        @Body req: GetTaskCenterRewardReq
    ): Observable<BaseRsp<GetTaskCenterRewardRsp>>

    /**
     * 获取任务中心列表
     */
    @POST("/activity/missions2")
    fun getTaskCenterList(
        @Body body: String = ""
    ): Call<BaseRsp<GetTaskCenterList>>

    /**
     * 获取任务中心列表
     */
    @POST("/activity/missions2")
    fun getTaskCenterListFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<GetTaskCenterList>>

    /**
     * 获取任务中心列表
     */
    @POST("/activity/missions2")
    fun getTaskCenterListObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<GetTaskCenterList>>

    /**
     * 转盘3奖励信息
     */
    @POST("/activity/luckwheel3_prize_info")
    fun getLuckyWheel3PrizeInfo(
        @Body body: String = ""
    ): Call<BaseRsp<GetLuckyWheel3PrizeInfoRsp>>

    /**
     * 转盘3奖励信息
     */
    @POST("/activity/luckwheel3_prize_info")
    fun getLuckyWheel3PrizeInfoFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<GetLuckyWheel3PrizeInfoRsp>>

    /**
     * 转盘3奖励信息
     */
    @POST("/activity/luckwheel3_prize_info")
    fun getLuckyWheel3PrizeInfoObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<GetLuckyWheel3PrizeInfoRsp>>

    /**
     * 转盘3看完视频获取次数
     */
    @POST("/activity/luckwheel3_watch_video")
    fun watchVideoToGetLuckWheel3Chance(
        @Body body: String = ""
    ): Call<BaseRsp<Any>>

    /**
     * 转盘3看完视频获取次数
     */
    @POST("/activity/luckwheel3_watch_video")
    fun watchVideoToGetLuckWheel3ChanceFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<Any>>

    /**
     * 转盘3看完视频获取次数
     */
    @POST("/activity/luckwheel3_watch_video")
    fun watchVideoToGetLuckWheel3ChanceObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<Any>>

    /**
     * 转盘3领取奖励
     */
    @POST("/activity/luckwheel3_fetch_prize")
    fun fetchLuckWheel3Prize(
        @Body body: String = ""
    ): Call<BaseRsp<LuckWheel3UserPrize>>

    /**
     * 转盘3领取奖励
     */
    @POST("/activity/luckwheel3_fetch_prize")
    fun fetchLuckWheel3PrizeFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<LuckWheel3UserPrize>>

    /**
     * 转盘3领取奖励
     */
    @POST("/activity/luckwheel3_fetch_prize")
    fun fetchLuckWheel3PrizeObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<LuckWheel3UserPrize>>

    /**
     * 邀请排行榜
     */
    @POST("/activity/invitation_rank_list")
    fun getInvitationRankList(
        @Body body: String = ""
    ): Call<BaseRsp<GetInvitationRankListRsp>>

    /**
     * 邀请排行榜
     */
    @POST("/activity/invitation_rank_list")
    fun getInvitationRankListFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<GetInvitationRankListRsp>>

    /**
     * 邀请排行榜
     */
    @POST("/activity/invitation_rank_list")
    fun getInvitationRankListObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<GetInvitationRankListRsp>>

    /**
     * 获取我的徒弟排行榜
     */
    @POST("/activity/my_aprentice_rank_list")
    fun getMyApprenticeRankList(
        @Body body: String = ""
    ): Call<BaseRsp<GetMyApprenticeRankListRsp>>

    /**
     * 获取我的徒弟排行榜
     */
    @POST("/activity/my_aprentice_rank_list")
    fun getMyApprenticeRankListFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<GetMyApprenticeRankListRsp>>

    /**
     * 获取我的徒弟排行榜
     */
    @POST("/activity/my_aprentice_rank_list")
    fun getMyApprenticeRankListObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<GetMyApprenticeRankListRsp>>

    /**
     * 提现记录跑马灯
     */
    @POST("/activity/withdraw_record_marquee")
    fun getWithdrawRecordHorseraceLamps(
        @Body body: String = ""
    ): Call<BaseRsp<GetWithdrawRecordHorseraceLampsRsp>>

    /**
     * 提现记录跑马灯
     */
    @POST("/activity/withdraw_record_marquee")
    fun getWithdrawRecordHorseraceLampsFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<GetWithdrawRecordHorseraceLampsRsp>>

    /**
     * 提现记录跑马灯
     */
    @POST("/activity/withdraw_record_marquee")
    fun getWithdrawRecordHorseraceLampsObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<GetWithdrawRecordHorseraceLampsRsp>>

    /**
     * 游戏奖励跑马灯
     */
    @POST("/activity/game_prize_marquee")
    fun getGamePrizeHorseraceLamps(
        @Body body: String = ""
    ): Call<BaseRsp<GetPrizeHorseraceLampsRsp>>

    /**
     * 游戏奖励跑马灯
     */
    @POST("/activity/game_prize_marquee")
    fun getGamePrizeHorseraceLampsFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<GetPrizeHorseraceLampsRsp>>

    /**
     * 游戏奖励跑马灯
     */
    @POST("/activity/game_prize_marquee")
    fun getGamePrizeHorseraceLampsObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<GetPrizeHorseraceLampsRsp>>

    /**
     * 邀请奖励跑马灯
     */
    @POST("/activity/invite_prize_marquee")
    fun getInvitationPrizeHorseraceLamps(
        @Body body: String = ""
    ): Call<BaseRsp<GetPrizeHorseraceLampsRsp>>

    /**
     * 邀请奖励跑马灯
     */
    @POST("/activity/invite_prize_marquee")
    fun getInvitationPrizeHorseraceLampsFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<GetPrizeHorseraceLampsRsp>>

    /**
     * 邀请奖励跑马灯
     */
    @POST("/activity/invite_prize_marquee")
    fun getInvitationPrizeHorseraceLampsObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<GetPrizeHorseraceLampsRsp>>

    /**
     * 获取体育任务列表
     */
    @POST("/activity/sport_task_list")
    fun getSportTaskList(
        @Body body: String = ""
    ): Call<BaseRsp<List<CommonTask>>>

    /**
     * 获取体育任务列表
     */
    @POST("/activity/sport_task_list")
    fun getSportTaskListFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<List<CommonTask>>>

    /**
     * 获取体育任务列表
     */
    @POST("/activity/sport_task_list")
    fun getSportTaskListObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<List<CommonTask>>>

    /**
     * 开始体育任务
     */
    @POST("/activity/sport_task_start")
    fun startSportTask(
        @Body req: SportTaskReq
    ): Call<BaseRsp<Any>>

    /**
     * 开始体育任务
     */
    @POST("/activity/sport_task_start")
    fun startSportTaskFlowable(
        @Body req: SportTaskReq
    ): Flowable<BaseRsp<Any>>

    /**
     * 开始体育任务
     */
    @POST("/activity/sport_task_start")
    fun startSportTaskObservable(
        @Body req: SportTaskReq
    ): Observable<BaseRsp<Any>>

    /**
     * 领取体育任务奖励
     */
    @POST("/activity/sport_task_reward")
    fun receiveSportTaskReward(
        @Body req: SportTaskReq
    ): Call<BaseRsp<Any>>

    /**
     * 领取体育任务奖励
     */
    @POST("/activity/sport_task_reward")
    fun receiveSportTaskRewardFlowable(
        @Body req: SportTaskReq
    ): Flowable<BaseRsp<Any>>

    /**
     * 领取体育任务奖励
     */
    @POST("/activity/sport_task_reward")
    fun receiveSportTaskRewardObservable(
        @Body req: SportTaskReq
    ): Observable<BaseRsp<Any>>

    /**
     * 应用市场评论领奖励
     */
    @POST("/activity/app_market_comment_prize")
    fun getAppMarketCommentPrize(
        @Body body: String = ""
    ): Call<BaseRsp<GetCommentPrizeRsp>>

    /**
     * 应用市场评论领奖励
     */
    @POST("/activity/app_market_comment_prize")
    fun getAppMarketCommentPrizeFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<GetCommentPrizeRsp>>

    /**
     * 应用市场评论领奖励
     */
    @POST("/activity/app_market_comment_prize")
    fun getAppMarketCommentPrizeObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<GetCommentPrizeRsp>>

    /**
     * 浏览攻略领奖励
     */
    @POST("/activity/read_strategy_prize")
    fun getBrowseStrategyPrize(
        @Body body: String = ""
    ): Call<BaseRsp<GetBrowseStrategyPrizeRsp>>

    /**
     * 浏览攻略领奖励
     */
    @POST("/activity/read_strategy_prize")
    fun getBrowseStrategyPrizeFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<GetBrowseStrategyPrizeRsp>>

    /**
     * 浏览攻略领奖励
     */
    @POST("/activity/read_strategy_prize")
    fun getBrowseStrategyPrizeObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<GetBrowseStrategyPrizeRsp>>

    /**
     * 查看是否完成应用市场评论
     */
    @POST("/activity/check_app_market_comment")
    fun checkAppAppMarketComment(
        @Body body: String = ""
    ): Call<BaseRsp<CheckAppAppMarketCommentRsp>>

    /**
     * 查看是否完成应用市场评论
     */
    @POST("/activity/check_app_market_comment")
    fun checkAppAppMarketCommentFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<CheckAppAppMarketCommentRsp>>

    /**
     * 查看是否完成应用市场评论
     */
    @POST("/activity/check_app_market_comment")
    fun checkAppAppMarketCommentObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<CheckAppAppMarketCommentRsp>>

    /**
     * 开启日历提醒领奖励
     */
    @POST("/activity/open_calendar_reminder_prize")
    fun getOpenCalendarReminderPrize(
        @Body body: String = ""
    ): Call<BaseRsp<GetOpenCalendarReminderPrizeRsp>>

    /**
     * 开启日历提醒领奖励
     */
    @POST("/activity/open_calendar_reminder_prize")
    fun getOpenCalendarReminderPrizeFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<GetOpenCalendarReminderPrizeRsp>>

    /**
     * 开启日历提醒领奖励
     */
    @POST("/activity/open_calendar_reminder_prize")
    fun getOpenCalendarReminderPrizeObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<GetOpenCalendarReminderPrizeRsp>>

    /**
     * 查看是否完成新手任务
     */
    @POST("/activity/check_newbie_task_completed")
    fun checkNewbieTaskCompleted(
        @Body body: String = ""
    ): Call<BaseRsp<CheckNewbieTaskCompletedRsp>>

    /**
     * 查看是否完成新手任务
     */
    @POST("/activity/check_newbie_task_completed")
    fun checkNewbieTaskCompletedFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<CheckNewbieTaskCompletedRsp>>

    /**
     * 查看是否完成新手任务
     */
    @POST("/activity/check_newbie_task_completed")
    fun checkNewbieTaskCompletedObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<CheckNewbieTaskCompletedRsp>>

    /**
     * 领取新手任务奖励
     */
    @POST("/activity/receive_newbie_task_award")
    fun receiveNewbieTaskReward(
        @Body body: String = ""
    ): Call<BaseRsp<Any>>

    /**
     * 领取新手任务奖励
     */
    @POST("/activity/receive_newbie_task_award")
    fun receiveNewbieTaskRewardFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<Any>>

    /**
     * 领取新手任务奖励
     */
    @POST("/activity/receive_newbie_task_award")
    fun receiveNewbieTaskRewardObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<Any>>

    /**
     * 刮刮乐图标列表
     */
    @POST("/activity/scratch_ticket_icons")
    fun getScratchTicketIcons(
        @Body body: String = ""
    ): Call<BaseRsp<GetScratchTicketIconsRsp>>

    /**
     * 刮刮乐图标列表
     */
    @POST("/activity/scratch_ticket_icons")
    fun getScratchTicketIconsFlowable(
        @Body body: String = ""
    ): Flowable<BaseRsp<GetScratchTicketIconsRsp>>

    /**
     * 刮刮乐图标列表
     */
    @POST("/activity/scratch_ticket_icons")
    fun getScratchTicketIconsObservable(
        @Body body: String = ""
    ): Observable<BaseRsp<GetScratchTicketIconsRsp>>

    /**
     * 刮刮乐列表
     */
    @POST("/activity/scratch_ticket_list")
    fun getScratchTicketList(
        @Body req: ScratchTicketItemReq
    ): Call<BasePageRsp<ScratchTicketItemRsp>>

    /**
     * 刮刮乐列表
     */
    @POST("/activity/scratch_ticket_list")
    fun getScratchTicketListFlowable(
        @Body req: ScratchTicketItemReq
    ): Flowable<BasePageRsp<ScratchTicketItemRsp>>

    /**
     * 刮刮乐列表
     */
    @POST("/activity/scratch_ticket_list")
    fun getScratchTicketListObservable(
        @Body req: ScratchTicketItemReq
    ): Observable<BasePageRsp<ScratchTicketItemRsp>>

    /**
     * 预知刮奖结果
     */
    @POST("/activity/pre_req_scratch_ticket")
    fun foreknowScratchTicketResult(
        @Body req: ForeknowScratchTicketResultReq
    ): Call<BaseRsp<ForeknowScratchTicketResultRsp>>

    /**
     * 预知刮奖结果
     */
    @POST("/activity/pre_req_scratch_ticket")
    fun foreknowScratchTicketResultFlowable(
        @Body req: ForeknowScratchTicketResultReq
    ): Flowable<BaseRsp<ForeknowScratchTicketResultRsp>>

    /**
     * 预知刮奖结果
     */
    @POST("/activity/pre_req_scratch_ticket")
    fun foreknowScratchTicketResultObservable(
        @Body req: ForeknowScratchTicketResultReq
    ): Observable<BaseRsp<ForeknowScratchTicketResultRsp>>

    /**
     * 打开刮刮乐
     */
    @POST("/activity/open_scratch_ticket")
    fun openScratchTicket(
        @Body req: OpenScratchTicketReq
    ): Call<BaseRsp<OpenScratchTicketRsp>>

    /**
     * 打开刮刮乐
     */
    @POST("/activity/open_scratch_ticket")
    fun openScratchTicketFlowable(
        @Body req: OpenScratchTicketReq
    ): Flowable<BaseRsp<OpenScratchTicketRsp>>

    /**
     * 打开刮刮乐
     */
    @POST("/activity/open_scratch_ticket")
    fun openScratchTicketObservable(
        @Body req: OpenScratchTicketReq
    ): Observable<BaseRsp<OpenScratchTicketRsp>>

    /**
     * 刮刮乐奖励日志
     */
    @POST("/activity/scratch_ticket_log")
    fun scratchTicketRewardLog(
        @Body req: ScratchTicketRewardLogReq
    ): Call<BasePageRsp<ScratchTicketRewardLog>>

    /**
     * 刮刮乐奖励日志
     */
    @POST("/activity/scratch_ticket_log")
    fun scratchTicketRewardLogFlowable(
        @Body req: ScratchTicketRewardLogReq
    ): Flowable<BasePageRsp<ScratchTicketRewardLog>>

    /**
     * 刮刮乐奖励日志
     */
    @POST("/activity/scratch_ticket_log")
    fun scratchTicketRewardLogObservable(
        @Body req: ScratchTicketRewardLogReq
    ): Observable<BasePageRsp<ScratchTicketRewardLog>>

}
