/*
 * Fetches the sport task list, suspending the caller while the blocking request runs on the IO
 * dispatcher.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.service.ActivitiesApi
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CommonTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取运动任务列表
 */
suspend fun getSportTaskList(): BaseRsp<List<CommonTask>> {
    // Throws when the response carries no body.
    return withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.getSportTaskList().execute().body()!! }
}
