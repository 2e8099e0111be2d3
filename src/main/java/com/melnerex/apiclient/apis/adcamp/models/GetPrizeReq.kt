package com.melnerex.apiclient.apis.adcamp.models

// GetPrizeReq 领奖
data class GetPrizeReq (
    // 奖励类型
      val Type: Int,
 val Round: Int,
 val CreatedAt: String?
 )
