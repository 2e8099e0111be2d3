package com.melnerex.apiclient.apis.adcamp.models

/**
 * Amounts are Double and may carry binary rounding error, while the gold coin fields are whole
 * Long counts.
 */
data class UserAccountInfoRsp(
    val UserId: Long,
    val UserBalance: Double,
    val TotalAmount: Double,
    val MissionAmount: Double,
    val ToCardAmount: Double,
    val UserGoldCoinBalance: Long,
    val TotalGoldCoinAmount: Long
    ) {
    // camelCase forms that app code reads; the wire (Gson field) names stay PascalCase.
    @get:JvmName("userBalance") val userBalance get() = UserBalance
    @get:JvmName("userGoldCoinBalance") val userGoldCoinBalance get() = UserGoldCoinBalance
}
