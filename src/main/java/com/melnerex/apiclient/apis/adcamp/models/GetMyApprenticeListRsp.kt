/*
 * Holds one apprentice row: a Long UserId, three nullable strings and a Double.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class GetMyApprenticeListRsp(
    val UserId: Long,
    val HeadUrl: String?,
    val NickName: String?,
    val RegisterTime: String?,
    val DedicateToFather: Double,
)
