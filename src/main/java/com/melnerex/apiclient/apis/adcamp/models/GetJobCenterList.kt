package com.melnerex.apiclient.apis.adcamp.models

/**
 * 任务中心列表，包含新手任务和日常任务
 */
data class GetJobCenterList(
    /**
     * 新手任务
     */
    val NewGuyTask: GetNewGuyTaskDTO,
    /**
     * 日常任务
     */
    val DailyTasks: List<GetDailyTaskDTO>
)
