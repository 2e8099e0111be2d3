package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BandingPhoneNumberV2Req
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import retrofit2.awaitResponse

internal suspend fun bandingPhoneNumberV2Await(req: BandingPhoneNumberV2Req): BaseRsp<Any> {
    // Suspends until the response arrives; a null body, as on non-2xx status, throws NullPointerException.
    return AccountApi.accountService.bandingPhoneNumberV2(req).awaitResponse().body()!!
}
