/*
 * Adapts a lambda into a Retrofit callback for the response to receiving the novice user red
 * envelope.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.ReceiveNoviceUserRedEnvelopeRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReceiveNoviceUserRedEnvelopeCallback(private val callback:(BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>)->Unit):Callback<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>>{
    /**
     * Retrofit calls this for every completed HTTP exchange, whether it succeeded or not.
     */
    override fun onResponse(
        call: Call<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>>,
        response: Response<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>>
    ) {
        // Only a parsed body is forwarded; an error status gives null, and the lambda is not
        // called.
        response.body()?.let {
            callback.invoke(it)
        }
    }

    override fun onFailure(call: Call<BaseRsp<ReceiveNoviceUserRedEnvelopeRsp>>, t: Throwable) {

    }

}
