package com.melnerex.apiclient.apis.adcamp.models

/**
 * 获取未读回复消息数量 - R
 */
data class FeelBackNotReadCountRsp(
    val NotReadCount:Int,
)
