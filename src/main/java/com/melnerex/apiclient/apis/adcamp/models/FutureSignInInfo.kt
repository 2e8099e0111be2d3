package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.NoviceUserPriceUnit

/**
 * Each entry pairs a DayOrder with a RewardPrice measured in PriceUnit.
 */
data class FutureSignInInfo(
    val DayOrder:Int,
    val PriceUnit: NoviceUserPriceUnit,
    val RewardPrice:Double,
) {
    // camelCase forms that app code reads; the wire (Gson field) names stay PascalCase.
    @get:JvmName("dayOrder") val dayOrder get() = DayOrder
    @get:JvmName("priceUnit") val priceUnit get() = PriceUnit
    @get:JvmName("rewardPrice") val rewardPrice get() = RewardPrice
}
