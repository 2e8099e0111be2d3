/*
 * One entry of a user's flow amount list: time added, OnPrice amount, reason text and FlowType.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.FlowType

data class UserFlowAmountListRsp(
    val Id: Long,
    val UserId: Long,
    val AddTime: String?,
    val OnPrice: Double,
    val Reason: String?,
    val FlowType: FlowType
)
