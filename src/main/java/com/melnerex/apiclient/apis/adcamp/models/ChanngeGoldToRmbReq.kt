package com.melnerex.apiclient.apis.adcamp.models

/**
 * Request body whose only field is the integer ChanngeCount.
 */
data class ChanngeGoldToRmbReq(
    val ChanngeCount: Int
)
