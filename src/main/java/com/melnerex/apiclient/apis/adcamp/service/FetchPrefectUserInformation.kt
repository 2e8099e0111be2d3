package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.UserInformationReq

/**
 * Throws NullPointerException when the response has no body.
 */
suspend fun fetchPrefectUserInformation(req: UserInformationReq): BaseRsp<Any> =
    AccountApi.accountService.prefectUserInformation(req).execute().body()!!
