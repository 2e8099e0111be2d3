package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.MessageClassification

/**
 * 获取消息模型
 */
data class GetMessageReq (
    /// <summary>页容量</summary>
    val PageSize : Int,
    /// <summary>当前页</summary>
    val PageNum : Int,
    /// <summary>消息分类</summary>
    val MessageClaEnum : MessageClassification
)
