/*
 * Immutable value holding two counts, two lists and a CanWatchVideo flag.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class LuckyWheel2UserInfo(
    val WithdrawCardNum: Int,
    val LotteryNum: Int,
    val RewardItemNames: List<String>,
    val RewardItemTypes: List<Int>,
    val CanWatchVideo: Boolean
)
