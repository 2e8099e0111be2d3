package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetMyApprenticeCountRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the request on Dispatchers.IO; a non-2xx status leaves body() null and the !! then throws
 * NullPointerException.
 */
suspend fun fetchMyApprenticeCount(): BaseRsp<GetMyApprenticeCountRsp> = withContext(Dispatchers.IO) { AccountApi.accountService.getMyApprenticeCount().execute().body()!! }
