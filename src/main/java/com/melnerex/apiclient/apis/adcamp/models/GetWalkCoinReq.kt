/*
 * Request holding a single Int position, with no range check here.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class GetWalkCoinReq(
    val  Position:Int
)
