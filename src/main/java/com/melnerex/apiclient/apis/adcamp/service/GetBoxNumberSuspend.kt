/*
 * Executes getBoxNumber on Dispatchers.IO so the blocking call suspends the caller, returning the
 * body or throwing via !! when it is null.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.BoxNumberDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getBoxNumberSuspend(): BaseRsp<BoxNumberDTO> = withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.getBoxNumber().execute().body()!! }
