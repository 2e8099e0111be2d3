package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.ScratchTicketRewardLog
import com.melnerex.apiclient.apis.adcamp.models.ScratchTicketRewardLogReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 刮刮卡获取中奖记录
 * @param scratchTicketRewardLogReq request arguments
 */
suspend fun requestScratchTicketRewardLog(
    scratchTicketRewardLogReq: ScratchTicketRewardLogReq
): BasePageRsp<ScratchTicketRewardLog> {
    val response = ActivitiesApi.activitiesService.scratchTicketRewardLog(
        scratchTicketRewardLogReq
    )

    // Waits on Dispatchers.IO until the server replies; network errors propagate as IOException, and a non-2xx
    // reply, with its null body, fails the cast.
    return withContext(Dispatchers.IO) { response.execute().body() }
            as BasePageRsp<ScratchTicketRewardLog>
}
