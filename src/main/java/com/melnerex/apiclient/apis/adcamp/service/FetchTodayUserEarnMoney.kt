package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetTodayUserEarnMoneyRsp

/**
 * Throws NullPointerException on a non-2xx reply, because body() is then null.
 */
suspend fun fetchTodayUserEarnMoney(): BaseRsp<GetTodayUserEarnMoneyRsp> =
    AccountApi.accountService.getTodayUserEarnMoney().execute().body()!!
