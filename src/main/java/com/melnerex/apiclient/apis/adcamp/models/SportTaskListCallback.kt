/*
 * Forwards a sport task list response from Retrofit to the supplied function, but only when the
 * response has a body.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CommonTask

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SportTaskListCallback(private val callback: (BaseRsp<List<CommonTask>>) -> Unit) : Callback<BaseRsp<List<CommonTask>>> {

    override fun onResponse(call: Call<BaseRsp<List<CommonTask>>>, response: Response<BaseRsp<List<CommonTask>>>) {
        // Error statuses yield a null body and so never reach the function.
        response.body()?.also {
            callback.invoke(it)
        }
    }

    override fun onFailure(call: Call<BaseRsp<List<CommonTask>>>, t: Throwable) {
        // Failures are ignored.
    }

}
