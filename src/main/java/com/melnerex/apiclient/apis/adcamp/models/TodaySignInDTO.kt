/*
 * Holds TodayIsSignIn, SignInDayCount, TomorrowSignInGold and a Double TomorrowSignInCash, all
 * non-null.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class TodaySignInDTO(
    val TodayIsSignIn: Boolean,
    val SignInDayCount: Int,
    val TomorrowSignInGold: Int,
    val TomorrowSignInCash: Double,
)
