package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BandingPhoneNumberReq
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp

internal suspend fun bandingPhoneNumberAwait(req: BandingPhoneNumberReq): BaseRsp<Any> {
    // Runs synchronously; a missing body, as on non-2xx status, throws NullPointerException.
    return AccountApi.accountService.bandingPhoneNumber(req).execute().body()!!
}
