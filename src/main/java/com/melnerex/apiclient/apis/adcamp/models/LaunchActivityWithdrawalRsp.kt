/*
 * Immutable result holding a Long Id and an optional EstimatedArrivalTime string.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class LaunchActivityWithdrawalRsp(
    val Id: Long,
    val EstimatedArrivalTime: String?
)
