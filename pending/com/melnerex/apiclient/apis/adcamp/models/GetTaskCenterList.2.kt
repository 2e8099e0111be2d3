package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetTaskCenterList

/**
 * 获取任务中心列表
 */
suspend fun getTaskCenterList(): BaseRsp<GetTaskCenterList> {
    // Throws NullPointerException when body() is null, as for non-2xx replies.
    return ActivitiesApi.activitiesService.getTaskCenterList().execute().body()!!
}
