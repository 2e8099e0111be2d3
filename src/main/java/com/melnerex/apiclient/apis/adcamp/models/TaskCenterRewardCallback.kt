/*
 * Bridges Retrofit's task-center reward callback to a single function that receives the parsed
 * response body, while unsuccessful or failed calls produce no invocation.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetTaskCenterRewardRsp

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TaskCenterRewardCallback(private val callback: (BaseRsp<GetTaskCenterRewardRsp>) -> Unit) : Callback<BaseRsp<GetTaskCenterRewardRsp>> {

    override fun onResponse(call: Call<BaseRsp<GetTaskCenterRewardRsp>>, response: Response<BaseRsp<GetTaskCenterRewardRsp>>) {
        // The function runs on whatever thread Retrofit uses for callbacks.
        response.body()?.also {
            callback.invoke(it)
        }
    }

    override fun onFailure(call: Call<BaseRsp<GetTaskCenterRewardRsp>>, t: Throwable) {
        // Failures are ignored.
    }

}
