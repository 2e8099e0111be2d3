/*
 * Request naming an Alipay account and real name; either may be null.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class SetAliPayAccountInfoReq (
    //支付宝真实姓名
    val AliPayRealName: String?,

    //支付宝账号
    val AliPayAccount: String?
)
