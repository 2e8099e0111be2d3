/*
 * Pairs a Long AppWithdrawSettingId with a ThirdPaymentChannel enum value, both required.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.ThirdPaymentChannel

data class SubmitWithdrawRecodeReq(
    val AppWithdrawSettingId: Long,
    val ThirdChannel: ThirdPaymentChannel,
)
