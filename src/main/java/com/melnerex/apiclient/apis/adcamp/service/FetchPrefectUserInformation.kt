/*
 * Sends the supplied user information request and suspends until the parsed reply arrives.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.UserInformationReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A null body, which Retrofit gives for error statuses, throws NullPointerException.
 */
suspend fun fetchPrefectUserInformation(req: UserInformationReq): BaseRsp<Any> =
    withContext(Dispatchers.IO) { AccountApi.accountService.prefectUserInformation(req).execute().body()!! }
