package com.melnerex.apiclient.apis.adcamp.models

/**
 * Alipay and WeChat payee details; every field except UserId may be null.
 */
data class UserWithdrawSettingRsp(
    val UserId: Long,
    val AliPayRealName: String?,
    val AliPayAccount: String?,

    val WeChatRealName: String?,
    val WeChatAccount: String?,
    val WeChatNickName: String?,
)
