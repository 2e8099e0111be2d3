package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp

/**
 * Blocks the calling thread; a null body throws NullPointerException.
 */
suspend fun fetchOpenSystemNotice(): BaseRsp<Any> {
    return ActivitiesApi.activitiesService.openSystemNotice().execute().body()!!
}
