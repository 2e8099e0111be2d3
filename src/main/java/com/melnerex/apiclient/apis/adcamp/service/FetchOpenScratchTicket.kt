package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.OpenScratchTicketReq
import com.melnerex.apiclient.apis.adcamp.models.OpenScratchTicketRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on Dispatchers.IO; a null body, as on non-2xx replies, throws NullPointerException.
 */
suspend fun fetchOpenScratchTicket(req: OpenScratchTicketReq): BaseRsp<OpenScratchTicketRsp> {
    return withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.openScratchTicket(req).execute().body()!! }
}
