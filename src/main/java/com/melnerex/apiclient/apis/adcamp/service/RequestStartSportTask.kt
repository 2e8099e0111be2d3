package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.SportTaskReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 开始运动任务
 * @param sportTaskReq request arguments
 */
suspend fun requestStartSportTask(
    sportTaskReq: SportTaskReq
): BaseRsp<Any?> {
    val response = ActivitiesApi.activitiesService.startSportTask(
        sportTaskReq
    )

    // Runs the request on Dispatchers.IO; a null body from an error reply makes the cast throw.
    return withContext(Dispatchers.IO) { response.execute().body() }
            as BaseRsp<Any?>
}
