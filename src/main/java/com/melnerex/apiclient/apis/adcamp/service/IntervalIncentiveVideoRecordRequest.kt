package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import kotlinx.coroutines.CoroutineScope

// Blocking call; throws if the response has no body.
internal val intervalIncentiveVideoRecordRequest: suspend CoroutineScope.() -> BaseRsp<Any> = {
    ActivitiesApi.activitiesService.insertIntervalIncentiveVideoRecord().execute().body()!!
}
