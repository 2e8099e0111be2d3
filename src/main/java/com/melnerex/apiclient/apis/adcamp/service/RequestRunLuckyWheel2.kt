package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.LuckyWheel2Rsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 幸运转盘2
 */
suspend fun requestRunLuckyWheel2(
): BaseRsp<LuckyWheel2Rsp> {
    val response = ActivitiesApi.activitiesService.runLuckyWheel2(

    )

    // Runs on Dispatchers.IO; the cast throws when an error reply leaves body() null.
    return withContext(Dispatchers.IO) { response.execute().body() }
            as BaseRsp<LuckyWheel2Rsp>
}
