/*
 * Immutable value where only WinItemName may be null and WinItemAmount is a Double.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class LuckyWheel2Rsp(
    val WinItemName: String?,
    val WinItemType: Int,
    val WinItemAmount: Double,
    val CanWatchVideo: Boolean
)
