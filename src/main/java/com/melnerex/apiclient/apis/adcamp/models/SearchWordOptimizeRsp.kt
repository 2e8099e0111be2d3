/*
 * Search count plus three independent Boolean flags, one per reward tier; nothing enforces tier
 * order.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class SearchWordOptimizeRsp (
    /// 搜索频率
    val SearchHistoryCount: Int,

    /// 是否得到5次奖励
    val IsFivePrizeGot: Boolean,

    /// 是否得到10次奖励
    val IsTenPrizeGot: Boolean,

    /// 是否得到15次奖励
    val IsFifteenPrizeGot: Boolean
)
