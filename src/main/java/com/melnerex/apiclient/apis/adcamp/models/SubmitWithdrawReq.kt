/*
 * Pairs a Double WithdrawAmount with a ThirdPaymentChannel enum, both required.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.ThirdPaymentChannel

data class SubmitWithdrawReq(
    val WithdrawAmount: Double,
    val ThirdChannel: ThirdPaymentChannel,
)
