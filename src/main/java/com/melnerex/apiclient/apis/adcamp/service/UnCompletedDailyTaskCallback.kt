/*
 * Wraps a Kotlin function as the Retrofit Callback for a call returning BaseRsp<GetDailyTaskDTO>,
 * forwarding the decoded body and nothing else.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetDailyTaskDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Hands a non-null body to the callback; failures are ignored.
class UnCompletedDailyTaskCallback internal constructor(
    private val callback: (BaseRsp<GetDailyTaskDTO>) -> Unit
) : Callback<BaseRsp<GetDailyTaskDTO>> {

    override fun onResponse(call: Call<BaseRsp<GetDailyTaskDTO>>, response: Response<BaseRsp<GetDailyTaskDTO>>) {
        val rsp = response.body()
        if (rsp != null) {
            callback(rsp)
        }
    }

    /**
     * Network errors and decoding exceptions arrive here, and the wrapped function is not called
     * for them.
     */
    override fun onFailure(call: Call<BaseRsp<GetDailyTaskDTO>>, t: Throwable) {
    }
}
