/*
 * Forwards the parsed newbie-task check result from an enqueued Retrofit call to the supplied
 * lambda. The lambda runs at most once per call, and only for a response that has a body.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckNewbieTaskCompletedRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 检查新手任务是否已完成
 */
class CheckNewbieTaskCompletedCallback(
    private val callback: (BaseRsp<CheckNewbieTaskCompletedRsp>) -> Unit,
) : Callback<BaseRsp<CheckNewbieTaskCompletedRsp>> {
    override fun onResponse(
        call: Call<BaseRsp<CheckNewbieTaskCompletedRsp>>,
        response: Response<BaseRsp<CheckNewbieTaskCompletedRsp>>
    ) {
        // Error statuses leave body() null, so the lambda is not called for them.
        response.body()?.let { callback(it) }
    }

    override fun onFailure(call: Call<BaseRsp<CheckNewbieTaskCompletedRsp>>, t: Throwable) {
        // ignore
    }
}
