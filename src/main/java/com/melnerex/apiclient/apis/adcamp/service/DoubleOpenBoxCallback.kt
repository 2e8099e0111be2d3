/*
 * Routes the result of the double box-opening call to a lambda. A parsed body triggers it once;
 * error statuses, empty bodies and transport failures never do.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.DoubleOpenBoxRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 双倍开启宝箱
 */
class DoubleOpenBoxCallback(
    private val callback: (BaseRsp<DoubleOpenBoxRsp>) -> Unit,
) : Callback<BaseRsp<DoubleOpenBoxRsp>> {
    override fun onResponse(
        call: Call<BaseRsp<DoubleOpenBoxRsp>>,
        response: Response<BaseRsp<DoubleOpenBoxRsp>>
    ) {
        // body() is null for non-2xx replies, so only successful ones reach the lambda.
        response.body()?.let { callback(it) }
    }

    override fun onFailure(call: Call<BaseRsp<DoubleOpenBoxRsp>>, t: Throwable) {
        // ignore
    }
}
