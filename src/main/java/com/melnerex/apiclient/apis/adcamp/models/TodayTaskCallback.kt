/*
 * Turns the supplied function into a Retrofit callback for the current day's task list, calling it
 * once with the body of each response that has one.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.SameDayTaskDTO

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TodayTaskCallback(private val callback: (BaseRsp<List<SameDayTaskDTO>>) -> Unit) : Callback<BaseRsp<List<SameDayTaskDTO>>> {

    override fun onResponse(call: Call<BaseRsp<List<SameDayTaskDTO>>>, response: Response<BaseRsp<List<SameDayTaskDTO>>>) {
        // A null body, from an error status, is skipped.
        response.body()?.also {
            callback.invoke(it)
        }
    }

    override fun onFailure(call: Call<BaseRsp<List<SameDayTaskDTO>>>, t: Throwable) {
        // Failures are ignored.
    }

}
