package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.LuckyWheel2LogReq
import com.melnerex.apiclient.apis.adcamp.models.LuckyWheelRewardLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on Dispatchers.IO; a null body, as on non-2xx replies, throws NullPointerException.
 */
suspend fun fetchLuckyWheel2Log(req: LuckyWheel2LogReq): BasePageRsp<LuckyWheelRewardLog> {
    return withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.luckyWheel2Log(req).execute().body()!! }
}
