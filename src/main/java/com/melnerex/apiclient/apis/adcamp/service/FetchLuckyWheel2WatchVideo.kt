/*
 * Suspending wrapper that runs the watch-video Retrofit call synchronously and returns its parsed
 * body.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.LuckyWheel2UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on Dispatchers.IO; a null body throws NullPointerException.
 */
suspend fun fetchLuckyWheel2WatchVideo(): BaseRsp<LuckyWheel2UserInfo> {
    // execute() blocks this IO thread; network failures surface to the caller as IOException.
    return withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.luckyWheel2WatchVideo().execute().body()!! }
}
