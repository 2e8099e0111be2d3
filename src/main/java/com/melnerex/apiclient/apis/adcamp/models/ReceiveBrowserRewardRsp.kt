package com.melnerex.apiclient.apis.adcamp.models

/**
 * Carries the ReportBrowsingHistoryRsp flags plus RewardPrice; the parameter order differs between
 * them.
 */
data class ReceiveBrowserRewardRsp(
    val RewardPrice: Int,
    val HasNextReward: Boolean,
    val IsContinuousTiming: Boolean,
    val SingleTimes: Int,
    val RewardConfig: Boolean,
    val HasTodayReward: Boolean,
)
