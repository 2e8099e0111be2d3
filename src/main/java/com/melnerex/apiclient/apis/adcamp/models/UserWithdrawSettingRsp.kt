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
) {
    // camelCase forms that app code reads; the wire (Gson field) names stay PascalCase.
    @get:JvmName("aliPayAccount") val aliPayAccount get() = AliPayAccount
    @get:JvmName("aliPayRealName") val aliPayRealName get() = AliPayRealName
    @get:JvmName("weChatAccount") val weChatAccount get() = WeChatAccount
    @get:JvmName("weChatRealName") val weChatRealName get() = WeChatRealName
}
