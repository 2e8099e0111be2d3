/*
 * Holds one commodity's id, an optional title and image URL, and its price.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class CommodityRowDTO(
    val CommodityId: Long,
    val Title: String?,
    val ImgUrl: String?,
    val OriginalPrice: Double
)
