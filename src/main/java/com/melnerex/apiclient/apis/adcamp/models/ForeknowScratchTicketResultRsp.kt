package com.melnerex.apiclient.apis.adcamp.models

/**
 * 兑奖 - R
 */
data class ForeknowScratchTicketResultRsp(
    val IsAward: Boolean,
    val WinningCode: String?,
    val RewardType: Int,
    val RewardAmount: Double
)
