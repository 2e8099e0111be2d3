/*
 * Page, size and an integer type for requesting a game list.
 */
package com.melnerex.apiclient.apis.collies.models.req

data class GetGameListReq(
    val Page:Int,
    val Size:Int,
    val Type: Int,
)
