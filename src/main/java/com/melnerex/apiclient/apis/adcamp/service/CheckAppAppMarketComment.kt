package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckAppAppMarketCommentRsp

/**
 * Executes synchronously; a non-2xx or empty response throws NullPointerException from body()!!.
 */
suspend fun checkAppAppMarketComment(): BaseRsp<CheckAppAppMarketCommentRsp> =
    ActivitiesApi.activitiesService.checkAppAppMarketComment().execute().body()!!
