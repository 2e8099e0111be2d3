/*
 * Describes one session window; start and end times are nullable strings.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class SessionDesc (
    //场次开始时间
    val StartTime: String?,

    //场次结束时间
    val EndTime: String?,

    //场次内可参与的活动数
    val DrawCount: Int
)
