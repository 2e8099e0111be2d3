/*
 * Pairs a nullable user name with a prize category and Double prize count.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.PrizeCatetoryType

data class HorseraceLamp(
    val UserName:String?,
    val PrizeCatetory: PrizeCatetoryType,
    val PrizeCount:Double
)
