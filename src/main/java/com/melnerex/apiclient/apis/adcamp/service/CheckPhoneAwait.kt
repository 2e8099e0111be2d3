package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetSmsReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkPhoneAwait(req: GetSmsReq): BaseRsp<Any> {
    // Runs on Dispatchers.IO; a missing body, as on non-2xx status, throws NullPointerException.
    return withContext(Dispatchers.IO) { AccountApi.accountService.checkPhone(req).execute().body()!! }
}
