/*
 * Fetches a page of invite flow entries selected by the request.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.UserFlowAmountListReq
import com.melnerex.apiclient.apis.adcamp.models.UserFlowAmountListRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The blocking execute() runs on the IO dispatcher; a missing body throws NullPointerException.
 */
suspend fun fetchUserInviteFlowAmountList(req: UserFlowAmountListReq): BasePageRsp<UserFlowAmountListRsp> =
    withContext(Dispatchers.IO) { AccountApi.accountService.getUserInviteFlowAmountList(req).execute().body()!! }
