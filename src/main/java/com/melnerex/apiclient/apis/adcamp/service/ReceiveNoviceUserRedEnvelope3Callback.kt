/*
 * Adapts a Kotlin lambda to Retrofit's asynchronous Callback for the third red envelope claim,
 * passing along only a parsed, non-null response body.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.ReceiveNoviceUserRedEnvelopeRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 领取新客红包
 *
 * */

class ReceiveNoviceUserRedEnvelope3Callback(private val callback: (BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>) -> Unit) : Callback<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>> {
    override fun onResponse(
        call: Call<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>>,
        response: Response<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>>
    ) {
        // body() is null for non-2xx replies, so for those the lambda is never called and the
        // caller gets no signal.
        response.body()?.apply(callback)
    }

    override fun onFailure(call: Call<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>>, t: Throwable) {
        // Failures are ignored.
    }
}
