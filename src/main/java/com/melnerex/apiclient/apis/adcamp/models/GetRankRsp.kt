package com.melnerex.apiclient.apis.adcamp.models

// GetRankRsp 排行榜
data class GetRankRsp (

    // 排行榜信息
    val Ranks: List<ChengyuRankInfo>,
    // 更新时间
    val UpdateAt: String?
 )
