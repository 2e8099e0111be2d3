/*
 * Three search-word prize tiers; each value repeats its constant name.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class SearchWordOptimizePrizeType(public val value: String) {

    FivePrize("FivePrize"),

    TenPrize("TenPrize"),

    FifteenPrize("FifteenPrize")
}
