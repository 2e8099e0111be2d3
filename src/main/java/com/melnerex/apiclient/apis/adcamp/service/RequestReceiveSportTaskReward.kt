package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.SportTaskReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 领取运动任务奖励
 * @param sportTaskReq request arguments
 */
suspend fun requestReceiveSportTaskReward(
    sportTaskReq: SportTaskReq
): BaseRsp<Any?> {
    val response = ActivitiesApi.activitiesService.receiveSportTaskReward(
        sportTaskReq
    )

    // Runs on Dispatchers.IO; a non-2xx reply leaves body() null, so the cast then throws rather than
    // returning.
    return withContext(Dispatchers.IO) { response.execute().body() }
            as BaseRsp<Any?>
}
