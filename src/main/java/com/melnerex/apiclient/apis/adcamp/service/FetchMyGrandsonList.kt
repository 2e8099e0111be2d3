package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.GetMyGrandsonListReq
import com.melnerex.apiclient.apis.adcamp.models.GetMyGrandsonListRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on Dispatchers.IO; the !! throws NullPointerException whenever body() is null, as on any non-2xx
 * status.
 */
suspend fun fetchMyGrandsonList(req: GetMyGrandsonListReq): BasePageRsp<GetMyGrandsonListRsp> =
    withContext(Dispatchers.IO) { AccountApi.accountService.getMyGrandsonList(req).execute().body()!! }
