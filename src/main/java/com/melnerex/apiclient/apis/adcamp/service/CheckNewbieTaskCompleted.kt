package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckNewbieTaskCompletedRsp

/**
 * 检查新手任务是否已完成
 */
suspend fun checkNewbieTaskCompleted(): BaseRsp<CheckNewbieTaskCompletedRsp> =
    ActivitiesApi.activitiesService.checkNewbieTaskCompleted().execute().body()!!
