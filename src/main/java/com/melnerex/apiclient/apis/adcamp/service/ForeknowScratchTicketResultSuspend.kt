/*
 * Sends req through foreknowScratchTicketResult, blocking on execute() inside Dispatchers.IO, and
 * returns the body. An IOException from execute() propagates to the caller, and a missing body
 * makes the !! throw.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.ForeknowScratchTicketResultReq
import com.melnerex.apiclient.apis.adcamp.models.ForeknowScratchTicketResultRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun foreknowScratchTicketResultSuspend(req: ForeknowScratchTicketResultReq): BaseRsp<ForeknowScratchTicketResultRsp> = withContext(Dispatchers.IO) { ActivitiesApi.activitiesService.foreknowScratchTicketResult(req).execute().body()!! }
