package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.service.ActivitiesApi
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.SameDayTaskDTO

/**
 * 获取当日任务列表
 */
suspend fun getTodayTask(): BaseRsp<List<SameDayTaskDTO>> {
    // Throws NullPointerException when body() is null, as for non-2xx replies.
    return ActivitiesApi.activitiesService.getTodayTask().execute().body()!!
}
