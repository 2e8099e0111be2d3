/*
 * Immutable record pairing an Id with a CumulativeCount and an IsReceived flag.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class UIExtraPrize(
    val Id: Long,
    val CumulativeCount: Int,
    val IsReceived: Boolean
)
