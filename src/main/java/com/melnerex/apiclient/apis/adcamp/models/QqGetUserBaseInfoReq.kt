/*
 * Request of four strings, OpenId, AccessToken, MD5 and GTCID, any of which may be null.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class QqGetUserBaseInfoReq constructor(
    val OpenId: String?,
    val AccessToken: String?,
    val MD5: String?,
    val GTCID: String?
)
