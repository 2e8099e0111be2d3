package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckUserWithdrawInfoRsp

internal suspend fun checkUserWithdrawInfoAwait(): BaseRsp<CheckUserWithdrawInfoRsp> {
    // Runs synchronously; a null body, as on non-2xx status, throws NullPointerException.
    return AccountApi.accountService.checkUserWithdrawInfo().execute().body()!!
}
