package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.DoubleChineseOnlineRewardReq

/**
 * Synchronous call; a missing body throws NullPointerException instead of returning null.
 */
suspend fun doubleChineseOnlineReward(req: DoubleChineseOnlineRewardReq): BaseRsp<Any> =
    ActivitiesApi.activitiesService.doubleChineseOnlineReward(req).execute().body()!!
