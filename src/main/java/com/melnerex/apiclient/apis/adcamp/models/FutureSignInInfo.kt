package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.NoviceUserPriceUnit

/**
 * Each entry pairs a DayOrder with a RewardPrice measured in PriceUnit.
 */
data class FutureSignInInfo(
    val DayOrder:Int,
    val PriceUnit: NoviceUserPriceUnit,
    val RewardPrice:Double,
)
