package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.LuckyWheel2UserInfo

/**
 * Blocks the calling thread; a null body throws NullPointerException.
 */
suspend fun fetchLuckyWheel2WatchVideo(): BaseRsp<LuckyWheel2UserInfo> {
    return ActivitiesApi.activitiesService.luckyWheel2WatchVideo().execute().body()!!
}
