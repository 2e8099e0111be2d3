/*
 * Immutable record of five fields, where only IncrFragment may be null.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class LuckWheel3UserPrize(
    val Coins: Int,
    val IncrCoins: Int,
    val IncrFragment: String?,
    val Position: Int,
    val Type: Int
)
