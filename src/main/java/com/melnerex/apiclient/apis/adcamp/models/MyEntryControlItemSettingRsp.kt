package com.melnerex.apiclient.apis.adcamp.models

/**
 * One non-nullable Boolean per entry item; as a data class, two settings are equal only when all
 * twelve flags match.
 */
data class MyEntryControlItemSettingRsp(
        val HighPrize : Boolean // 高额奖励
        , val DemoMakeMoney : Boolean // 试玩赚钱
        , val IncentiveVideo : Boolean // 激励视频
        , val LuckyDraw : Boolean // 天天抽奖
        , val GameCenter : Boolean // 游戏中心
        , val RedPacketWelfare : Boolean // 红包福利
        , val Novel : Boolean // 推文
        , val FunnyVideo : Boolean // 趣味视频
        , val InformationVideo : Boolean // 资讯视频
        , val InviteFriends : Boolean // 邀新好友
        , val HistoricalTask : Boolean // 历史任务
        , val TotallyWinning : Boolean // 全民中奖
)
