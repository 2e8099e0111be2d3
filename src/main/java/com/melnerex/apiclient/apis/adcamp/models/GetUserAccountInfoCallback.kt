/*
 * Adapts a lambda into Retrofit's asynchronous Callback, so code that enqueues this call receives
 * the parsed BaseRsp<UserAccountInfoRsp>.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.UserAccountInfoRsp

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetUserAccountInfoCallback(val callback: (BaseRsp<UserAccountInfoRsp>) -> Unit) : Callback<BaseRsp<UserAccountInfoRsp>> {
    override fun onResponse(
        call: Call<BaseRsp<UserAccountInfoRsp>>,
        response: Response<BaseRsp<UserAccountInfoRsp>>
    ) {
        // Retrofit calls onResponse for error statuses too. In that case body() is null, and the
        // lambda is skipped.
        response.body()?.also(callback)
    }

    override fun onFailure(call: Call<BaseRsp<UserAccountInfoRsp>>, t: Throwable) {
    }
}
