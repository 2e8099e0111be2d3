package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.SearchWordOptimizePrizeType

// GetSearchWordOptimizePrizeReq 获取搜词优化奖励
data class GetSearchWordOptimizePrizeReq (
        // 奖励类型
    val PrizeType: SearchWordOptimizePrizeType
        )
