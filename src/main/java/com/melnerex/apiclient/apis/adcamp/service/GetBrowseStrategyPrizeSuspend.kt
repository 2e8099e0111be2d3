/*
 * Runs getBrowseStrategyPrize with a blocking execute() on Dispatchers.IO and returns the body;
 * the !! throws when there is none, such as on an error status.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetBrowseStrategyPrizeRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getBrowseStrategyPrizeSuspend(): BaseRsp<GetBrowseStrategyPrizeRsp> = withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.getBrowseStrategyPrize().execute().body()!! }
