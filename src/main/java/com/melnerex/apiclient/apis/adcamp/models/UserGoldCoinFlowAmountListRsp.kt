/*
 * Holds one flow record made of three Long ids, two Long amounts, a GoldFlowType and optional
 * text.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.GoldFlowType

/**
 * Only Reason and AddTime may be null; every other field must be present.
 */
data class UserGoldCoinFlowAmountListRsp(
    val Id: Long,
    val AppId: Long,
    val UserId: Long,
    val OnPrice: Long,
    val AfterPrice: Long,
    val FlowType: GoldFlowType,
    val Reason: String?,
    val AddTime: String?
)
