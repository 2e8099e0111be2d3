package com.melnerex.apiclient.apis.adcamp.models

/**
 * <summary>获取悬浮窗</summary>
 */
data class GetFloatingWindowShowMoneyRsp(
    /// <summary>是否可见</summary>
    val IsVisible: Boolean,
    /// <summary>金额</summary>
    val Money: Double
)
