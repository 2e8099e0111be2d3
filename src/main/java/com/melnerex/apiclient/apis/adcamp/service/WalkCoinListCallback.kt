/*
 * Feeds the decoded BaseRsp<GetWalkCoinListRsp> of an enqueued Retrofit call into a Kotlin
 * function; the rest of the response, such as headers and status code, is discarded.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetWalkCoinListRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Hands a non-null body to the callback; failures are ignored.
class WalkCoinListCallback internal constructor(
    private val callback: (BaseRsp<GetWalkCoinListRsp>) -> Unit
) : Callback<BaseRsp<GetWalkCoinListRsp>> {

    override fun onResponse(call: Call<BaseRsp<GetWalkCoinListRsp>>, response: Response<BaseRsp<GetWalkCoinListRsp>>) {
        val rsp = response.body()
        if (rsp != null) {
            callback(rsp)
        }
    }

    /**
     * Network or conversion errors end here without reaching the function.
     */
    override fun onFailure(call: Call<BaseRsp<GetWalkCoinListRsp>>, t: Throwable) {
    }
}
