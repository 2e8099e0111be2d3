package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.LuckWheel3UserPrize

/**
 * Throws on a null body, which any non-2xx status produces.
 */
suspend fun fetchLuckWheel3PrizeSuspend(): BaseRsp<LuckWheel3UserPrize> = ActivitiesApi.activitiesService.fetchLuckWheel3Prize().execute().body()!!
