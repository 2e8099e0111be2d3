/*
 * Requests a task-center reward for the given request object and suspends until the service
 * answers, doing the blocking execute() on the IO dispatcher.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.service.ActivitiesApi
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetTaskCenterRewardReq
import com.melnerex.apiclient.apis.adcamp.models.GetTaskCenterRewardRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取任务中心奖励
 */
suspend fun getTaskCenterReward(req: GetTaskCenterRewardReq): BaseRsp<GetTaskCenterRewardRsp> {
    // A null body throws NullPointerException rather than returning null.
    return withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.getTaskCenterReward(req).execute().body()!! }
}
