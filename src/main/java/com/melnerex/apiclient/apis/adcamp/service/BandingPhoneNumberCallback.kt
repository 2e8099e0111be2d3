/*
 * Adapts Retrofit's asynchronous Callback to a Kotlin function that receives only successfully
 * parsed response bodies.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class BandingPhoneNumberCallback constructor(private val callback: (rsp: BaseRsp<Any>) -> Unit) : Callback<BaseRsp<Any>> {

    override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>){
        // A null body, as on non-2xx status, is dropped, so the function is not called.
        response.body()?.let { callback(it) }
    }
    override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable){
        // failures are ignored
    }
}
