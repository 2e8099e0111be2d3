package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.GetMyApprenticeListReq
import com.melnerex.apiclient.apis.adcamp.models.GetMyApprenticeListRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the request on Dispatchers.IO; throws NullPointerException when the server answers with a
 * non-2xx status, because body() is then null.
 */
suspend fun fetchMyApprenticeList(req: GetMyApprenticeListReq): BasePageRsp<GetMyApprenticeListRsp> =
    withContext(Dispatchers.IO) { AccountApi.accountService.getMyApprenticeList(req).execute().body()!! }
