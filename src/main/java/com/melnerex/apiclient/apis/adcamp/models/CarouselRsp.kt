package com.melnerex.apiclient.apis.adcamp.models

/**
 * One carousel entry with a user head value and text, both nullable.
 */
data class CarouselRsp(
    val UserHead: String?,
    val Text: String?
)
