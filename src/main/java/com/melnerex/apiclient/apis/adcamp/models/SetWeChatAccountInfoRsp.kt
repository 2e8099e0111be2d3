/*
 * Response holding one nullable WithdrawSignal string and nothing else.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class SetWeChatAccountInfoRsp(
    val WithdrawSignal: String?,
)
