/*
 * Suspending wrapper that runs the open-box Retrofit call synchronously and returns its parsed
 * body.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.OpenBoxRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on Dispatchers.IO; a null body throws NullPointerException.
 */
suspend fun fetchOpenBox(): BaseRsp<OpenBoxRsp> {
    // execute() blocks this IO thread; network errors propagate to the caller as IOException.
    return withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.openBox().execute().body()!! }
}
