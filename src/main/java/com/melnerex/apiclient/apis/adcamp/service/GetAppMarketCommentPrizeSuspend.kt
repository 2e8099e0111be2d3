/*
 * Performs getAppMarketCommentPrize synchronously on Dispatchers.IO and returns its body; the !!
 * throws when the body is null, as on a non-2xx status.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetCommentPrizeRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getAppMarketCommentPrizeSuspend(): BaseRsp<GetCommentPrizeRsp> = withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.getAppMarketCommentPrize().execute().body()!! }
