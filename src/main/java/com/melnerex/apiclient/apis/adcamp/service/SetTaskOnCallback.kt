/*
 * Wraps a lambda as the Retrofit Callback for setTaskOn and invokes it only when the response has
 * a parsed body.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SetTaskOnCallback(private val callback: (BaseRsp<Any>) -> Unit) : Callback<BaseRsp<Any>> {
    override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
        // A non-2xx status gives a null body, so the lambda is skipped.
        response.body()?.apply(callback)
    }

	override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
		// Failures are ignored.
    }
}
