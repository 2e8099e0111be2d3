/*
 * Hands the BaseRsp<Any> from the reward-doubling request to a lambda when a body is present.
 * Failures and error statuses produce no call.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DoubleChineseOnlineRewardCallback(
    private val callback: (BaseRsp<Any>) -> Unit
) : Callback<BaseRsp<Any>> {

    override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
        response.body()?.let { callback(it) }
    }

    override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
        // ignore
    }
}
