package com.melnerex.apiclient.apis.adcamp.models

/**
 * <summary>
 * 获取幸运转盘3奖品信息
 * </summary>
 */
data class GetLuckyWheel3PrizeInfoRsp (
    /// <summary>奖品列表</summary>
    val PrizeList: List<LuckyWheel3Prize>,
    /// <summary>我的奖品</summary>
    val PrizeInfo: UserPrizeInfo
)
