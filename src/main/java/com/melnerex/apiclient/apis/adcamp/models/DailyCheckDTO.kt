/*
 * Holds a day order, a daily count, a reward price with its unit enum, and an Int sign type.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.NoviceUserPriceUnit

data class DailyCheckDTO(
    val DayOrder: Int,
    val DailyCount: Int,
    val PriceUnit: NoviceUserPriceUnit,
    val RewardPrice: Double,
    val SignType: Int
)
