/*
 * Runs the blocking execute() on Dispatchers.IO and returns the parsed body.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetTodayUserEarnMoneyRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchTodayUserEarnMoney(): BaseRsp<GetTodayUserEarnMoneyRsp> =
    withContext(Dispatchers.IO) { AccountApi.accountService.getTodayUserEarnMoney().execute().body()!! }
