package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetTodayUserGoldCoinFlowAmountList
import com.melnerex.apiclient.apis.adcamp.models.UserGoldCoinFlowAmountListRsp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取今日金币流水记录
 */
suspend fun AccountApi.getTodayUserGoldCoinFlowAmountList(req: GetTodayUserGoldCoinFlowAmountList)
: BaseRsp<List<UserGoldCoinFlowAmountListRsp>> {
    // execute() blocks, so it runs on the IO dispatcher; a non-2xx reply has a null body and !!
    // throws.
    return withContext(Dispatchers.IO) {
        accountService.getTodayUserGoldCoinFlowAmountList(req).execute().body()!!
    }
}
