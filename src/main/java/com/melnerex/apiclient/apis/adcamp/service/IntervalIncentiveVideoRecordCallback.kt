/*
 * Adapts Retrofit's Callback to one Kotlin function, so code calling enqueue receives only a
 * decoded BaseRsp<Any>.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Hands a non-null body to the callback; failures are ignored.
class IntervalIncentiveVideoRecordCallback internal constructor(
    private val callback: (BaseRsp<Any>) -> Unit
) : Callback<BaseRsp<Any>> {

    override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
        val rsp = response.body()
        // body() is null for non-2xx statuses and for empty bodies, so those responses are dropped
        // without notice.
        if (rsp != null) {
            callback(rsp)
        }
    }

    override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
    }
}
