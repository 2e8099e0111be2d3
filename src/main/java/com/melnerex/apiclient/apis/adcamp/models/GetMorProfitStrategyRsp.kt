package com.melnerex.apiclient.apis.adcamp.models

/**
 * 获取赚更多攻略
 */
data class GetMorProfitStrategyRsp (
    /// <summary>攻略内容</summary>
    val Contents: String?
)
