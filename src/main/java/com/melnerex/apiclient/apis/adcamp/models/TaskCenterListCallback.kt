/*
 * Wraps a function as a Retrofit callback for the task-center list, passing along the parsed body
 * whenever one is present.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetTaskCenterList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TaskCenterListCallback(private val callback: (BaseRsp<GetTaskCenterList>) -> Unit) : Callback<BaseRsp<GetTaskCenterList>> {

    override fun onResponse(call: Call<BaseRsp<GetTaskCenterList>>, response: Response<BaseRsp<GetTaskCenterList>>) {
        // The function runs zero times for a call when the status is unsuccessful or the request
        // fails.
        response.body()?.also {
            callback.invoke(it)
        }
    }

    override fun onFailure(call: Call<BaseRsp<GetTaskCenterList>>, t: Throwable) {
        // Failures are ignored.
    }

}
