/*
 * Request naming a WeChat account and real name; either may be null.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class SetWeChatAccountInfoReq (
    //微信真实姓名
    val WeChatRealName: String?,

    //微信账号
    val WeChatAccount: String?
)
