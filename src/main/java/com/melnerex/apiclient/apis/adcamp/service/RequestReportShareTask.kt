package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp

suspend fun requestReportShareTask(
): BaseRsp<Any?> {
    val response = ActivitiesApi.activitiesService.reportShareTask(

    )

    // Blocks on the call; a null error body makes the cast throw.
    return response.execute().body()
            as BaseRsp<Any?>
}
