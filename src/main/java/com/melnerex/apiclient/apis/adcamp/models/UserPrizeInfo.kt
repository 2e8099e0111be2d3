package com.melnerex.apiclient.apis.adcamp.models

/**
 * 用户抽奖信息
 */
data class UserPrizeInfo(
    /**
     * 抽奖码碎片
     */
    val Fragment: String?,
    /**
     * 可抽奖次数
     */
    val LotteryCount: Int,
    /**
     * 秒数
     */
    val Seconds: Int,
    /**
     * 最后观看视频时间
     */
    val LastWatchVideoTime: String?
)
