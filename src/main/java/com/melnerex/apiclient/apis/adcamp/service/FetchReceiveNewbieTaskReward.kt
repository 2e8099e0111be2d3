package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp

/**
 * Blocks the calling thread; a null body throws NullPointerException.
 */
suspend fun fetchReceiveNewbieTaskReward(): BaseRsp<Any> {
    return ActivitiesApi.activitiesService.receiveNewbieTaskReward().execute().body()!!
}
