package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.RunLuckyWheelReq
import com.melnerex.apiclient.apis.adcamp.models.RunLuckyWheelRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 幸运大转盘
 * @param runLuckyWheelReq request arguments
 */
suspend fun requestRunLuckyWheel(
    runLuckyWheelReq: RunLuckyWheelReq
): BaseRsp<RunLuckyWheelRsp> {
    val response = ActivitiesApi.activitiesService.runLuckyWheel(
        runLuckyWheelReq
    )

    // execute() runs on Dispatchers.IO and throws IOException on network failure; a null body
    // fails the cast.
    return withContext(Dispatchers.IO) { response.execute().body() }
            as BaseRsp<RunLuckyWheelRsp>
}
