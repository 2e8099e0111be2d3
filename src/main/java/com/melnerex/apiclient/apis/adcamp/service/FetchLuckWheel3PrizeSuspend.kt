/*
 * Blocks on fetchLuckWheel3Prize inside Dispatchers.IO and returns the body; a response without a
 * body, such as a non-2xx status, makes the !! throw.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.LuckWheel3UserPrize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchLuckWheel3PrizeSuspend(): BaseRsp<LuckWheel3UserPrize> = withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.fetchLuckWheel3Prize().execute().body()!! }
