/*
 * Fetches a page of gold coin flow entries selected by the request.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.UserGoldCoinFlowAmountListReq
import com.melnerex.apiclient.apis.adcamp.models.UserGoldCoinFlowAmountListRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * execute() blocks its thread, so it runs on the IO dispatcher; a null body throws.
 */
suspend fun fetchUserGoldCoinFlowAmountList(req: UserGoldCoinFlowAmountListReq): BasePageRsp<UserGoldCoinFlowAmountListRsp> =
    withContext(Dispatchers.IO) { AccountApi.accountService.getUserGoldCoinFlowAmountList(req).execute().body()!! }
