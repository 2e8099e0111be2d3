/*
 * Wraps a list of daily task entries for the task center.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class GetTaskCenterList(
    val DailyTasks: List<GetDailyTask2DTO>
)
