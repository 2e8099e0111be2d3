package com.melnerex.apiclient.apis.adcamp.models

/**
 * The parameter order differs from ReceiveBrowserRewardRsp, so positional construction must follow
 * this one.
 */
data class ReportBrowsingHistoryRsp(
    val IsContinuousTiming: Boolean,
    val SingleTimes: Int,
    val HasNextReward: Boolean,
    val RewardConfig: Boolean,
    val HasTodayReward: Boolean
)
