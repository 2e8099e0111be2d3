/*
 * Turns a Kotlin function into the Retrofit Callback for a call returning BaseRsp<Any>, passing on
 * only a decoded body.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Hands a non-null body to the callback; failures are ignored.
class WalkCoinCallback internal constructor(
    private val callback: (BaseRsp<Any>) -> Unit
) : Callback<BaseRsp<Any>> {

    override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
        // This is null for non-2xx statuses or an empty body.
        val rsp = response.body()
        if (rsp != null) {
            callback(rsp)
        }
    }

    override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
    }
}
