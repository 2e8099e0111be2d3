/*
 * Wraps a read-only list of withdrawal marquee strings as one value.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class GetWithdrawRecordHorseraceLampsRsp(
    val WithdrawRecordMarquee:List<String>
)
