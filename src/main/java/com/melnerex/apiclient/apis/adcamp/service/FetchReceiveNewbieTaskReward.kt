package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on Dispatchers.IO; a null body throws NullPointerException.
 */
suspend fun fetchReceiveNewbieTaskReward(): BaseRsp<Any> {
    return withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.receiveNewbieTaskReward().execute().body()!! }
}
