/*
 * Adapts an asynchronous Retrofit call to a plain lambda that receives the parsed BaseRsp only
 * when one arrives. No other outcome reaches the caller.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckAppAppMarketCommentRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckAppAppMarketCommentCallback(
    private val callback: (BaseRsp<CheckAppAppMarketCommentRsp>) -> Unit,
) : Callback<BaseRsp<CheckAppAppMarketCommentRsp>> {
    override fun onResponse(
        call: Call<BaseRsp<CheckAppAppMarketCommentRsp>>,
        response: Response<BaseRsp<CheckAppAppMarketCommentRsp>>
    ) {
        // body() is null for non-2xx statuses or an empty body, so those responses are dropped.
        response.body()?.let { callback(it) }
    }

    override fun onFailure(call: Call<BaseRsp<CheckAppAppMarketCommentRsp>>, t: Throwable) {
        // ignore
    }
}
