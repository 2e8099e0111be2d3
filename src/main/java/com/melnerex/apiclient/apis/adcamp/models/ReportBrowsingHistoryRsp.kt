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
) {
    // camelCase forms that app code reads; the wire (Gson field) names stay PascalCase.
    @get:JvmName("hasNextReward") val hasNextReward get() = HasNextReward
    @get:JvmName("hasTodayReward") val hasTodayReward get() = HasTodayReward
    val isContinuousTiming get() = IsContinuousTiming
    @get:JvmName("rewardConfig") val rewardConfig get() = RewardConfig
    @get:JvmName("singleTimes") val singleTimes get() = SingleTimes
}
