package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BandingPhoneNumberReq
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun bandingPhoneNumberAwait(req: BandingPhoneNumberReq): BaseRsp<Any> {
    // Runs on Dispatchers.IO; a missing body, as on non-2xx status, throws NullPointerException.
    return withContext(Dispatchers.IO) { AccountApi.accountService.bandingPhoneNumber(req).execute().body()!! }
}
