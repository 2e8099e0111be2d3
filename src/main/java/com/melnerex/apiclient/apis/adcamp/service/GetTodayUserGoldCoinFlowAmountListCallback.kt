/*
 * Feeds the list of gold-coin flow records from an asynchronous Retrofit call into the lambda; the
 * list arrives wrapped in BaseRsp, and the lambda sees only non-null bodies.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.UserGoldCoinFlowAmountListRsp

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetTodayUserGoldCoinFlowAmountListCallback(private val callback: (BaseRsp<List<UserGoldCoinFlowAmountListRsp>>) -> Unit) :
    Callback<BaseRsp<List<UserGoldCoinFlowAmountListRsp>>> {
    /**
     * Failures end here; the lambda is not called for them.
     */
    override fun onFailure(call: Call<BaseRsp<List<UserGoldCoinFlowAmountListRsp>>>, t: Throwable) {
    }

    override fun onResponse(
        call: Call<BaseRsp<List<UserGoldCoinFlowAmountListRsp>>>,
        response: Response<BaseRsp<List<UserGoldCoinFlowAmountListRsp>>>
    ) {
        response.body()?.let(callback)
    }
}
