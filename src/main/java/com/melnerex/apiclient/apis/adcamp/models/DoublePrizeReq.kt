package com.melnerex.apiclient.apis.adcamp.models

/**
 * 翻倍
 */
data class DoublePrizeReq(
    val TaskId: Long,
)
