/*
 * Holds a nullable ThirdAdsKey plus a non-null list of PairDTO entries.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class ThirdAdsDTO(
    val ThirdAdsKey: String?,
    val ThirdAdsValue: List<PairDTO>,
)
