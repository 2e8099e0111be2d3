/*
 * Delivers the parsed BaseRsp<Any?> of an enqueued Retrofit call to a lambda.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StartSportTaskCallback(private val callback: (BaseRsp<Any?>) -> Unit) : Callback<BaseRsp<Any?>> {

	override fun onResponse(call: Call<BaseRsp<Any?>>, response: Response<BaseRsp<Any?>>) {
		response.body()?.let {
			callback(it)
		}
	}

	/**
	 * Network or conversion failures end here; the lambda is not called.
	 */
	override fun onFailure(call: Call<BaseRsp<Any?>>, t: Throwable) { }
}
