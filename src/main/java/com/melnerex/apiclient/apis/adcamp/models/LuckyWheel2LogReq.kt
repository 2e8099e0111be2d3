/*
 * Immutable paging pair; neither PageSize nor PageNum is range-checked here.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class LuckyWheel2LogReq(
    val PageSize: Int,
    val PageNum: Int
)
