/*
 * Holds a novice-user red-envelope result: user id, optional AddTime text, a Double amount and its
 * unit.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.NoviceUserPriceUnit

data class ReceiveNoviceUserRedEnvelopeRsp(
    val UserId: Long,
    val AddTime: String?,
    val GetPrice: Double,
    val PriceUnit: NoviceUserPriceUnit
)
