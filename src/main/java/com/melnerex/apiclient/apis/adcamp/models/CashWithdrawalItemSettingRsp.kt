package com.melnerex.apiclient.apis.adcamp.models

/**
 * Boolean flags for the AliPay and WechatPay withdrawal options.
 */
data class CashWithdrawalItemSettingRsp(
    val AliPay: Boolean,
    val WechatPay: Boolean
)
