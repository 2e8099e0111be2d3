/*
 * Holds a browser-reward result whose PascalCase properties match the wire names, with camelCase
 * getters that just return them.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class ReceiveBrowserRewardRsp(
    val RewardPrice: Int,
    val HasNextReward: Boolean,
    val IsContinuousTiming: Boolean,
    val SingleTimes: Int,
    val RewardConfig: Boolean,
    val HasTodayReward: Boolean,
) {
    // camelCase forms that app code reads; the wire (Gson field) names stay PascalCase.
    @get:JvmName("hasNextReward") val hasNextReward get() = HasNextReward
    /**
     * Each JvmName prevents a JVM signature clash, since HasTodayReward and hasTodayReward would
     * both compile to getHasTodayReward.
     */
    @get:JvmName("hasTodayReward") val hasTodayReward get() = HasTodayReward
    /**
     * No JvmName is needed here because an is-prefixed property keeps its name as the getter,
     * isContinuousTiming, while IsContinuousTiming compiles to getIsContinuousTiming.
     */
    val isContinuousTiming get() = IsContinuousTiming
    @get:JvmName("rewardConfig") val rewardConfig get() = RewardConfig
    @get:JvmName("singleTimes") val singleTimes get() = SingleTimes
    @get:JvmName("rewardPrice") val rewardPrice get() = RewardPrice
}
