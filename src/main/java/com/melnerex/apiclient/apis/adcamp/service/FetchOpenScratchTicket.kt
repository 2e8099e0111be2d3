package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.OpenScratchTicketReq
import com.melnerex.apiclient.apis.adcamp.models.OpenScratchTicketRsp

/**
 * Blocks the calling thread; a null body, as on non-2xx replies, throws NullPointerException.
 */
suspend fun fetchOpenScratchTicket(req: OpenScratchTicketReq): BaseRsp<OpenScratchTicketRsp> {
    return ActivitiesApi.activitiesService.openScratchTicket(req).execute().body()!!
}
