/*
 * Bridges an enqueued Retrofit call to a Kotlin lambda, passing along the parsed body when one is
 * present.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class BandingPhoneNumberV2Callback constructor(private val callback: (rsp: BaseRsp<Any>) -> Unit) : Callback<BaseRsp<Any>> {

    override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>){
        // Non-2xx responses have a null body in Retrofit, so they reach no caller code.
        response.body()?.let { callback(it) }
    }
    override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable){
        // failures are ignored
    }
}
