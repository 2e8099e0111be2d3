/*
 * Wraps the earn-money lambda as a Retrofit Callback so it receives the body of an asynchronous
 * call; failures are ignored.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetTodayUserEarnMoneyRsp

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetTodayUserEarnMoneyCallback(private val callback: ((BaseRsp<GetTodayUserEarnMoneyRsp>) -> Unit)) :
    Callback<BaseRsp<GetTodayUserEarnMoneyRsp>> {
    override fun onFailure(call: Call<BaseRsp<GetTodayUserEarnMoneyRsp>>, t: Throwable) {
    }

    override fun onResponse(
        call: Call<BaseRsp<GetTodayUserEarnMoneyRsp>>,
        response: Response<BaseRsp<GetTodayUserEarnMoneyRsp>>
    ) {
        // let runs the lambda only when body() is non-null, which excludes non-2xx statuses.
        response.body()?.let(callback)
    }
}
