/*
 * Passes the untyped SMS response body to the lambda; a failed call or a null body leaves the
 * lambda uncalled.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetSmsCallback(private val callback: ((BaseRsp<Any>) -> Unit)) : Callback<BaseRsp<Any>> {
    override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {

    }

    override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
        response.body()?.let(callback)
    }
}
