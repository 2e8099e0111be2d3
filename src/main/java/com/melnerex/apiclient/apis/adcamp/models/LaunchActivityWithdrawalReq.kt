/*
 * Immutable value pairing a Long Id with a ThirdPaymentChannel.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.ThirdPaymentChannel

data class LaunchActivityWithdrawalReq(
    val Id: Long,
    val ThirdChannel: ThirdPaymentChannel
)
