package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetDailyTaskDTO
import kotlinx.coroutines.CoroutineScope

// Blocking call; throws if the response has no body.
internal val unCompletedDailyTaskRequest: suspend CoroutineScope.() -> BaseRsp<GetDailyTaskDTO> = {
    ActivitiesApi.activitiesService.getUnCompletedDailyTask().execute().body()!!
}
