/*
 * Bridges an enqueued Retrofit call returning a page of ScratchTicketRewardLog entries to a lambda
 * that receives the whole BasePageRsp.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.ScratchTicketRewardLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScratchTicketRewardLogCallback(private val callback: (BasePageRsp<ScratchTicketRewardLog>) -> Unit) : Callback<BasePageRsp<ScratchTicketRewardLog>> {

	override fun onResponse(call: Call<BasePageRsp<ScratchTicketRewardLog>>, response: Response<BasePageRsp<ScratchTicketRewardLog>>) {
		// A null body, from an error status or empty reply, skips the lambda.
		response.body()?.let {
			callback(it)
		}
	}

	override fun onFailure(call: Call<BasePageRsp<ScratchTicketRewardLog>>, t: Throwable) { }
}
