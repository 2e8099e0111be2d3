/*
 * Bridges the logout call's Retrofit callback to a lambda taking the untyped response.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginOutCallback(private val callback: (BaseRsp<Any>) -> Unit) : Callback<BaseRsp<Any>> {
    override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
        // The lambda is skipped when the body is null, as it is for error statuses.
        response.body()?.let {
            callback.invoke(it)
        }
    }

    override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {}
}
