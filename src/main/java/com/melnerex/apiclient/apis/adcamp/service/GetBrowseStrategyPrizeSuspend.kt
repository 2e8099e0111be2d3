package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetBrowseStrategyPrizeRsp

/**
 * The !! throws if body() is null, as with any non-2xx status.
 */
suspend fun getBrowseStrategyPrizeSuspend(): BaseRsp<GetBrowseStrategyPrizeRsp> = ActivitiesApi.activitiesService.getBrowseStrategyPrize().execute().body()!!
