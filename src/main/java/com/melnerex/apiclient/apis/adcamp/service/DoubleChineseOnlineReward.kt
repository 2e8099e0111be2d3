package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.DoubleChineseOnlineRewardReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on Dispatchers.IO; a missing body throws NullPointerException instead of returning null.
 */
suspend fun doubleChineseOnlineReward(req: DoubleChineseOnlineRewardReq): BaseRsp<Any> =
    withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.doubleChineseOnlineReward(req).execute().body()!! }
