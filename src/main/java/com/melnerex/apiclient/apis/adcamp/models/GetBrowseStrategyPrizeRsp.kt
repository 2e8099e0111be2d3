/*
 * Holds a user id paired with a prize money amount as a Double.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class GetBrowseStrategyPrizeRsp(
    val UserId:Long,
    val PrizeMoney:Double,

)
