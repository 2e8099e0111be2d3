/*
 * Wraps a lambda as a Retrofit Callback for the scratch-ticket call and passes on the body only
 * when Retrofit parsed one.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.OpenScratchTicketRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OpenScratchTicketCallback(private val callback: (BaseRsp<OpenScratchTicketRsp>) -> Unit): Callback<BaseRsp<OpenScratchTicketRsp>> {
    override fun onResponse(
        call: Call<BaseRsp<OpenScratchTicketRsp>>,
        response: Response<BaseRsp<OpenScratchTicketRsp>>
    ) {
        // A null body, as on non-2xx replies, skips the lambda.
        response.body()?.let {
            callback(it)
        }
    }

    /**
     * Failures are swallowed.
     */
    override fun onFailure(call: Call<BaseRsp<OpenScratchTicketRsp>>, t: Throwable) {

    }

}
