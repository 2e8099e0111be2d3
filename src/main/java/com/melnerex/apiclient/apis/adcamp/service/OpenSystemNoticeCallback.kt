/*
 * Turns a lambda into a Retrofit Callback for the system-notice call and passes the untyped Any
 * payload on unchanged.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OpenSystemNoticeCallback(private val callback: (BaseRsp<Any>) -> Unit) : Callback<BaseRsp<Any>> {
    override fun onResponse(
        call: Call<BaseRsp<Any>>,
        response: Response<BaseRsp<Any>>
    ) {
        // Null bodies and transport failures never call the lambda.
        response.body()?.let {
            callback(it)
        }
    }

    override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {

    }

}
