/*
 * Bridges an enqueued Retrofit call for a page of LuckyWheelRewardLog entries to a Kotlin
 * function, which receives the BasePageRsp only when one was decoded.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.LuckyWheelRewardLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Hands a non-null body to the callback; failures are ignored.
class LuckyWheel2LogCallback internal constructor(
    private val callback: (BasePageRsp<LuckyWheelRewardLog>) -> Unit
) : Callback<BasePageRsp<LuckyWheelRewardLog>> {

    override fun onResponse(call: Call<BasePageRsp<LuckyWheelRewardLog>>, response: Response<BasePageRsp<LuckyWheelRewardLog>>) {
        val rsp = response.body()
        // A null body means a non-2xx status or an empty body, and neither invokes the function.
        if (rsp != null) {
            callback(rsp)
        }
    }

    override fun onFailure(call: Call<BasePageRsp<LuckyWheelRewardLog>>, t: Throwable) {
    }
}
