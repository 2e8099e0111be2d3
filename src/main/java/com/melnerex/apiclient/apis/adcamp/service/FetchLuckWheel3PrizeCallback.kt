/*
 * Adapts a Kotlin lambda to Retrofit's Callback for the luck wheel 3 prize request, so an enqueued
 * call hands its parsed body straight to the caller's lambda.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.LuckWheel3UserPrize
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchLuckWheel3PrizeCallback(private val callback: (BaseRsp<LuckWheel3UserPrize>)-> Unit)  : Callback<BaseRsp<LuckWheel3UserPrize>> {

    override fun onResponse(call: Call<BaseRsp<LuckWheel3UserPrize>>, response: Response<BaseRsp<LuckWheel3UserPrize>>) {
        // Retrofit returns a null body for non-2xx responses, so those return here without running
        // the lambda.
        val rsp = response.body() ?: return
        callback(rsp)
    }

    override fun onFailure(call: Call<BaseRsp<LuckWheel3UserPrize>>, t: Throwable) {
        
    }
}
