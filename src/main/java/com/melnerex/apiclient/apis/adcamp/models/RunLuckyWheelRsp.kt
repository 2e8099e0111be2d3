/*
 * Immutable lucky wheel response holding prize category strings, HorseraceLamp and UIExtraPrize
 * lists, an ActivityDesc and a UserState.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class RunLuckyWheelRsp (
    val PrizeCatetories: List<String>,
    val HorseraceLamps: List<HorseraceLamp>,
    val ExtraPrizes: List<UIExtraPrize>,
    val ActivityDesc: ActivityDesc,
    val UserState: UserState
)
