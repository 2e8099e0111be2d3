package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckHuoDongRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkHuoDongAwait(): BaseRsp<CheckHuoDongRsp> {
    // Runs on Dispatchers.IO; a null body, as on non-2xx status, throws NullPointerException.
    return withContext(Dispatchers.IO) { AccountApi.accountService.checkHuoDong().execute().body()!! }
}
