package com.melnerex.apiclient.apis.adcamp.models

/**
 * 活动描述
 */
data class ActivityDesc(
    val StartTime: String?,
    val EndTime: String?,
    val SessionDescs: List<SessionDesc>
)
