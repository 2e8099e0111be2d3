/*
 * Bridges the user information submission's Retrofit callback to a lambda taking its response.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PrefectUserInformationCallback(private val callback: (BaseRsp<Any>) -> Unit):Callback<BaseRsp<Any>>{
    override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
        // Only non-null bodies are passed on, so error statuses leave the lambda uncalled.
        response.body()?.let {
            callback.invoke(it)
        }
    }

    override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
    }
}
