package com.melnerex.apiclient.apis.adcamp.models

/**
 * 走马灯列表
 */
data class GetMarqueeListRsp (
    /// <summary>前端显示的数据</summary>
    val ShowList: List<String>
)
