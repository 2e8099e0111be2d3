package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.RunLuckyWheelReq
import com.melnerex.apiclient.apis.adcamp.models.RunLuckyWheelRsp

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

    // execute() blocks the caller's thread and throws IOException on network failure; a null body
    // fails the cast.
    return response.execute().body()
            as BaseRsp<RunLuckyWheelRsp>
}
