/*
 * Forwards the parsed BaseRsp<RunLuckyWheelRsp> of an enqueued Retrofit call to the given lambda.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.RunLuckyWheelRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RunLuckyWheelCallback(private val callback: (BaseRsp<RunLuckyWheelRsp>) -> Unit) : Callback<BaseRsp<RunLuckyWheelRsp>> {

	override fun onResponse(call: Call<BaseRsp<RunLuckyWheelRsp>>, response: Response<BaseRsp<RunLuckyWheelRsp>>) {
		// The lambda runs only when body() is non-null; error statuses and empty replies are
		// dropped.
		response.body()?.let {
			callback(it)
		}
	}

	override fun onFailure(call: Call<BaseRsp<RunLuckyWheelRsp>>, t: Throwable) { }
}
