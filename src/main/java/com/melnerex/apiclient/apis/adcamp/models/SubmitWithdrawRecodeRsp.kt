/*
 * Response giving a Long Id and a nullable EstimatedArrivalTime string.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class SubmitWithdrawRecodeRsp(
    val Id: Long,
    val EstimatedArrivalTime: String?,
)
