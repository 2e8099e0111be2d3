package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetSmsReq

internal suspend fun checkPhoneAwait(req: GetSmsReq): BaseRsp<Any> {
    // Runs synchronously; a missing body, as on non-2xx status, throws NullPointerException.
    return AccountApi.accountService.checkPhone(req).execute().body()!!
}
