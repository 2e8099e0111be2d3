/*
 * Adapts Retrofit's asynchronous Callback to one lambda that receives only a successfully parsed
 * BaseRsp<GetLuckyWheel3PrizeInfoRsp>.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetLuckyWheel3PrizeInfoRsp

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LuckyWheel3PrizeInfoCallback(private val callback:(BaseRsp<GetLuckyWheel3PrizeInfoRsp>)->Unit):Callback<BaseRsp<GetLuckyWheel3PrizeInfoRsp>> {
    override fun onResponse(
        call: Call<BaseRsp<GetLuckyWheel3PrizeInfoRsp>>,
        response: Response<BaseRsp<GetLuckyWheel3PrizeInfoRsp>>
    ) {
        val rsp = response.body()
        // The lambda runs only for a non-null body, so for a non-2xx status nothing is invoked at
        // all.
        rsp?.also {
            callback(it)
        }
    }

    /**
     * Network and conversion errors arrive here, so the lambda is never called for them.
     */
    override fun onFailure(call: Call<BaseRsp<GetLuckyWheel3PrizeInfoRsp>>, t: Throwable) {
        // Failures are ignored.
    }
}
