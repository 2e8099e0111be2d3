/*
 * Sends a scratch-ticket list query and suspends until the paged response arrives, with the
 * blocking call kept on the IO dispatcher.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.service.ActivitiesApi
import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.ScratchTicketItemReq
import com.melnerex.apiclient.apis.adcamp.models.ScratchTicketItemRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 查询刮刮乐列表信息
 */
suspend fun getScratchTicketList(req: ScratchTicketItemReq): BasePageRsp<ScratchTicketItemRsp> {
    // A network error surfaces as the exception from execute(), and a missing body throws
    // NullPointerException.
    return withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.getScratchTicketList(req).execute().body()!! }
}
