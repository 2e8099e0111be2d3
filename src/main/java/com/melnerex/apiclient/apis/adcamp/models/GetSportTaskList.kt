package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.service.ActivitiesApi
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CommonTask

/**
 * 获取运动任务列表
 */
suspend fun getSportTaskList(): BaseRsp<List<CommonTask>> {
    // Throws NullPointerException when body() is null, as for non-2xx replies.
    return ActivitiesApi.activitiesService.getSportTaskList().execute().body()!!
}
