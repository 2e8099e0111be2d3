/*
 * Request data for one lucky wheel call: an activity type, a RunLuckyWheelCmd command and an extra
 * prize id.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.RunLuckyWheelCmd

data class RunLuckyWheelReq (
    val ActivityType : Int, val Cmd: RunLuckyWheelCmd, val GetExtraPrizeId : Int
)
