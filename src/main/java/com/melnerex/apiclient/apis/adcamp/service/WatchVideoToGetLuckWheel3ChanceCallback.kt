/*
 * Wraps a lambda as a Retrofit Callback for a BaseRsp<Any?> reply.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WatchVideoToGetLuckWheel3ChanceCallback(private val callback: (BaseRsp<Any?>) -> Unit) : Callback<BaseRsp<Any?>> {

	override fun onResponse(call: Call<BaseRsp<Any?>>, response: Response<BaseRsp<Any?>>) {
		// Only a non-null body reaches the lambda; error replies yield null and are ignored.
		response.body()?.let {
			callback(it)
		}
	}

	override fun onFailure(call: Call<BaseRsp<Any?>>, t: Throwable) { }
}
