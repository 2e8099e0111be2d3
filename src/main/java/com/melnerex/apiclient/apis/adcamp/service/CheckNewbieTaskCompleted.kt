package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckNewbieTaskCompletedRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 检查新手任务是否已完成
 */
suspend fun checkNewbieTaskCompleted(): BaseRsp<CheckNewbieTaskCompletedRsp> =
    withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.checkNewbieTaskCompleted().execute().body()!! }
