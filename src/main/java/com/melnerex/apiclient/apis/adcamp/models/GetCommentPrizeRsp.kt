package com.melnerex.apiclient.apis.adcamp.models

/**
 * Equality compares PrizeMoney as a Double, so 0.1 + 0.2 differs from 0.3.
 */
data class GetCommentPrizeRsp(
        /// <summary>
        /// 获奖用户 ID
        /// </summary>
        val UserId: Long,
        /// <summary>
        /// 金额
        /// </summary>
        val PrizeMoney: Double
)
