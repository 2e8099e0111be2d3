package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.ChanngeGoldToRmbReq

internal suspend fun channgeGoldToRmbAwait(req: ChanngeGoldToRmbReq): BaseRsp<Any> {
    // Runs synchronously; with no body, as on non-2xx status, `!!` throws NullPointerException.
    return AccountApi.accountService.channgeGoldToRmb(req).execute().body()!!
}
