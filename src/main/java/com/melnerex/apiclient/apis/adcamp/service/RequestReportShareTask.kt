package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun requestReportShareTask(
): BaseRsp<Any?> {
    val response = ActivitiesApi.activitiesService.reportShareTask(

    )

    // Runs on Dispatchers.IO; a null error body makes the cast throw.
    return withContext(Dispatchers.IO) { response.execute().body() }
            as BaseRsp<Any?>
}
