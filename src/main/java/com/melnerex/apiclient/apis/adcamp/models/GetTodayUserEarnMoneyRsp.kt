/*
 * Carries four Double earning amounts, split into user, game, invitation and read.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class GetTodayUserEarnMoneyRsp(
    val UserEarn:Double,
    val GameEarn:Double,
    val InvitationEarn:Double,
    val ReadEarn:Double,
)
