package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.ForeknowScratchTicketResultReq
import com.melnerex.apiclient.apis.adcamp.models.ForeknowScratchTicketResultRsp

/**
 * The request is passed through unchanged; !! throws when the response has no body.
 */
suspend fun foreknowScratchTicketResultSuspend(req: ForeknowScratchTicketResultReq): BaseRsp<ForeknowScratchTicketResultRsp> = ActivitiesApi.activitiesService.foreknowScratchTicketResult(req).execute().body()!!
