package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetMyApprenticeCountRsp

/**
 * Runs the request synchronously; a non-2xx status leaves body() null and the !! then throws
 * NullPointerException.
 */
suspend fun fetchMyApprenticeCount(): BaseRsp<GetMyApprenticeCountRsp> = AccountApi.accountService.getMyApprenticeCount().execute().body()!!
