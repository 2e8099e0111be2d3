package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckHuoDongRsp

internal suspend fun checkHuoDongAwait(): BaseRsp<CheckHuoDongRsp> {
    // Runs synchronously; a null body, as on non-2xx status, throws NullPointerException.
    return AccountApi.accountService.checkHuoDong().execute().body()!!
}
