/*
 * Holds one task's titles, coin amount, counts, icon, timing and status; the Is-prefixed flags are
 * typed Int rather than Boolean.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class CommonTask(
    val BigTitle: String?,

    val SmallTitle: String?,

    val Coins: Int,

    val DoneCount: Int,

    val UpCount: Int,

    val IconUrl: String?,

    val InviterUserNum: Int,

    val IsDouble: Int,

    val IsSport: Int,

    val Seconds: Int,

    val Status: Int,

    val LastStartTime: String?,
    val LastTime: Int,

    val TaskId: Int,

    val TaskType: Int
)
