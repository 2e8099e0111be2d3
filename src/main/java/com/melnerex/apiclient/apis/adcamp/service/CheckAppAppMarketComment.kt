package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckAppAppMarketCommentRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on Dispatchers.IO; a non-2xx or empty response throws NullPointerException from body()!!.
 */
suspend fun checkAppAppMarketComment(): BaseRsp<CheckAppAppMarketCommentRsp> =
    withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.checkAppAppMarketComment().execute().body()!! }
