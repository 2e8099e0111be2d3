package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.UserGoldCoinFlowAmountListReq
import com.melnerex.apiclient.apis.adcamp.models.UserGoldCoinFlowAmountListRsp

/**
 * A null body, as on any non-2xx response, throws NullPointerException here instead of returning.
 */
suspend fun fetchUserGoldCoinFlowAmountList(req: UserGoldCoinFlowAmountListReq): BasePageRsp<UserGoldCoinFlowAmountListRsp> =
    AccountApi.accountService.getUserGoldCoinFlowAmountList(req).execute().body()!!
