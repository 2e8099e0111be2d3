package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp

suspend fun welcomeAwardRsp(): BaseRsp<Any> {
    // Throws NullPointerException when the response has no body, as with HTTP error responses.
    return AccountApi.accountService.welcomeAward().execute().body()!!
}
