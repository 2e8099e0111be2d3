/*
 * Turns a Retrofit asynchronous call into a plain lambda, so the lambda runs only when a response
 * arrives with a parsed body and is never told about any other outcome.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetChineseOnlineRewardRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChineseOnlineRewardCallback(
    private val callback: (it: BaseRsp<GetChineseOnlineRewardRsp>) -> Unit
) : Callback<BaseRsp<GetChineseOnlineRewardRsp>> {
    override fun onResponse(
        call: Call<BaseRsp<GetChineseOnlineRewardRsp>>,
        response: Response<BaseRsp<GetChineseOnlineRewardRsp>>
    ) {
        // Retrofit gives a null body for non-2xx status codes, so error responses end here without
        // calling the lambda.
        response.body()?.let(callback)
    }

    override fun onFailure(call: Call<BaseRsp<GetChineseOnlineRewardRsp>>, t: Throwable) {
        // Failures are ignored.
    }

}
