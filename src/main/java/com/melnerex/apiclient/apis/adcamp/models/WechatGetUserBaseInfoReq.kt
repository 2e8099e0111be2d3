/*
 * Holds a WeChat access token, OpenId, MD5 and GTCID as four nullable strings.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class WechatGetUserBaseInfoReq(
    val AccessToken: String?,
    val OpenId: String?,
    val MD5: String?,
    val GTCID: String?,
)
