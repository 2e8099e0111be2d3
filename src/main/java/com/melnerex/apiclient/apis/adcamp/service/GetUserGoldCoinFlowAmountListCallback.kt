/*
 * Adapts a Retrofit asynchronous callback to a plain lambda that receives the gold coin flow page.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.UserGoldCoinFlowAmountListRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * callback receives only parsed, non-null bodies.
 */
class GetUserGoldCoinFlowAmountListCallback(private val callback: (BasePageRsp<UserGoldCoinFlowAmountListRsp>) -> Unit)
    : Callback<BasePageRsp<UserGoldCoinFlowAmountListRsp>> {
    override fun onResponse(
        call: Call<BasePageRsp<UserGoldCoinFlowAmountListRsp>>,
        response: Response<BasePageRsp<UserGoldCoinFlowAmountListRsp>>
    ) {
        // Error statuses and empty bodies give a null body, so the lambda is simply not called.
        response.body()?.let {
            callback.invoke(it)
        }
    }

    override fun onFailure(call: Call<BasePageRsp<UserGoldCoinFlowAmountListRsp>>, t: Throwable) {}

}
