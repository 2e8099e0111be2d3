/*
 * Response carrying one nullable Msg string, which may be null.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class CheckMintegralCallBackRsp(
        val Msg: String?
)
