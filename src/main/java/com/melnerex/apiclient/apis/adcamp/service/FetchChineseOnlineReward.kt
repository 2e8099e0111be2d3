/*
 * Runs the reward request synchronously inside a coroutine, with the blocking execute call on
 * Dispatchers.Default, and returns the parsed body to the suspended caller.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetChineseOnlineRewardReq
import com.melnerex.apiclient.apis.adcamp.models.GetChineseOnlineRewardRsp
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Throws(IOException::class)
internal suspend fun fetchChineseOnlineReward(req: GetChineseOnlineRewardReq): BaseRsp<GetChineseOnlineRewardRsp> {
    return withContext(Dispatchers.Default) {
        // A network error surfaces as IOException; a non-2xx response or empty body throws
        // NullPointerException instead.
        ActivitiesApi.activitiesService.getChineseOnlineReward(req)
            .execute()
            .body()!!
    }
}
