/*
 * Holds TodayIsSignIn, SignInDayCount and a non-null list of FutureSignInInfo entries.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class TodayWatchVideoSignInDTO(
    val TodayIsSignIn: Boolean,
    val SignInDayCount: Int,
    val FutureSignInInfos: List<FutureSignInInfo>,
)
