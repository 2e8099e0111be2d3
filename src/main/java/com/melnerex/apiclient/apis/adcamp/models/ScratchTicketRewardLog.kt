/*
 * One scratch-ticket reward record; CreatedAt stays a nullable string, not a parsed time.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class ScratchTicketRewardLog (
    val Id: Long,
    val UserId: Long,
    val TicketTypeId: Long,
    val Type: Int,
    val IsScratchTicketAgain: Boolean,
    val Amount: Double,
    val CreatedAt: String?
)
