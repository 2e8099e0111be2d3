package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.OpenBoxRsp

/**
 * Blocks the calling thread; a null body throws NullPointerException.
 */
suspend fun fetchOpenBox(): BaseRsp<OpenBoxRsp> {
    return ActivitiesApi.activitiesService.openBox().execute().body()!!
}
