/*
 * Forwards grandson-list pages from an enqueued Retrofit call to the supplied lambda, which runs
 * at most once per call and only when a body is present.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.GetMyGrandsonListRsp

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetMyGrandsonListCallback(private val callback: ((BasePageRsp<GetMyGrandsonListRsp>) -> Unit)) :
    Callback<BasePageRsp<GetMyGrandsonListRsp>> {
    override fun onFailure(call: Call<BasePageRsp<GetMyGrandsonListRsp>>, t: Throwable) {
    }

    override fun onResponse(
        call: Call<BasePageRsp<GetMyGrandsonListRsp>>,
        response: Response<BasePageRsp<GetMyGrandsonListRsp>>
    ) {
        // On non-2xx responses body() is null and nothing is forwarded.
        response.body()?.let(callback)
    }
}
