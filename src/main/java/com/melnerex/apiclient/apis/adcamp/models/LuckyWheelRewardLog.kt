/*
 * Immutable record with Long Id and UserId, where only CreatedAt may be null.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class LuckyWheelRewardLog(
    val Id: Long,
    val UserId: Long,
    val Type: Int,
    val Amount: Double,
    val CreatedAt: String?
)
