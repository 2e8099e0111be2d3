package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.ChanngeGoldToRmbReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun channgeGoldToRmbAwait(req: ChanngeGoldToRmbReq): BaseRsp<Any> {
    // Runs on Dispatchers.IO; with no body, as on non-2xx status, `!!` throws NullPointerException.
    return withContext(Dispatchers.IO) { AccountApi.accountService.channgeGoldToRmb(req).execute().body()!! }
}
