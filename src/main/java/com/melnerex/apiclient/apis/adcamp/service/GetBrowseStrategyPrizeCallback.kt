/*
 * Lets a plain lambda serve as Retrofit's Callback for the browse strategy prize request, so an
 * enqueued call forwards its decoded BaseRsp to the lambda.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetBrowseStrategyPrizeRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetBrowseStrategyPrizeCallback(private val callback: (BaseRsp<GetBrowseStrategyPrizeRsp>)-> Unit)  : Callback<BaseRsp<GetBrowseStrategyPrizeRsp>> {

    override fun onResponse(call: Call<BaseRsp<GetBrowseStrategyPrizeRsp>>, response: Response<BaseRsp<GetBrowseStrategyPrizeRsp>>) {
        // A null body, which Retrofit produces for non-2xx responses, makes onResponse return here
        // without invoking the lambda.
        val rsp = response.body() ?: return
        callback(rsp)
    }

    override fun onFailure(call: Call<BaseRsp<GetBrowseStrategyPrizeRsp>>, t: Throwable) {
        
    }
}
