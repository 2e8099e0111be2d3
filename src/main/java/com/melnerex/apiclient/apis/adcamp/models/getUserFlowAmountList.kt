/*
 * Requests one page of the user's balance-change records for the given request and returns the
 * parsed paged body.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.service.AccountApi
import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.UserFlowAmountListReq
import com.melnerex.apiclient.apis.adcamp.models.UserFlowAmountListRsp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取用户余额波动记录
 */
suspend fun AccountApi.getUserFlowAmountList(req: UserFlowAmountListReq)
: BasePageRsp<UserFlowAmountListRsp> {
    return withContext(Dispatchers.IO) {
        // Blocking execute() stays on the IO dispatcher. A network failure raises IOException, and
        // a non-2xx status yields a null body(), so !! throws NullPointerException.
        accountService.getUserFlowAmountList(req).execute().body()!!
    }
}
