package com.melnerex.apiclient.apis.adcamp.models

// GetPrizeRsp 领奖
data class GetPrizeRsp (
        // 领取接口代码
    val Code: Int,
        // task id
    val TaskId: Long,
        // 领取金额
    val Amount: Int
 )
