/*
 * Holds a Long UserId and a Double PrizeMoney, with no other fields.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class GetOpenCalendarReminderPrizeRsp(
    val UserId: Long,
    val PrizeMoney: Double
)
