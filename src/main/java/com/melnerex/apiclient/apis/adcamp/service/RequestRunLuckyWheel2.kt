package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.LuckyWheel2Rsp

/**
 * 幸运转盘2
 */
suspend fun requestRunLuckyWheel2(
): BaseRsp<LuckyWheel2Rsp> {
    val response = ActivitiesApi.activitiesService.runLuckyWheel2(

    )

    // Synchronous call; the cast throws when an error reply leaves body() null.
    return response.execute().body()
            as BaseRsp<LuckyWheel2Rsp>
}
