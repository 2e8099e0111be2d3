package com.melnerex.apiclient.apis.adcamp.models

/**
 * 兑奖 - E
 */
data class ForeknowScratchTicketResultReq(
    val Id: Int  // 当前彩票的id
)
