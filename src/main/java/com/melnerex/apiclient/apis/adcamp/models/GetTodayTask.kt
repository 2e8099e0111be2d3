/*
 * Fetches the current day's task list, running the synchronous request on the IO dispatcher so the
 * caller only suspends.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.service.ActivitiesApi
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.SameDayTaskDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取当日任务列表
 */
suspend fun getTodayTask(): BaseRsp<List<SameDayTaskDTO>> {
    // No body means NullPointerException.
    return withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.getTodayTask().execute().body()!! }
}
