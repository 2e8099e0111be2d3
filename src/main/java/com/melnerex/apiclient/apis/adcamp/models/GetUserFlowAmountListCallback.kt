/*
 * Turns a lambda into a Retrofit Callback, so an enqueued balance-flow call delivers its parsed
 * paged result, BasePageRsp<UserFlowAmountListRsp>, to the caller.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.UserFlowAmountListRsp

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetUserFlowAmountListCallback(val callback: (BasePageRsp<UserFlowAmountListRsp>) -> Unit) : Callback<BasePageRsp<UserFlowAmountListRsp>> {

    override fun onResponse(call: Call<BasePageRsp<UserFlowAmountListRsp>>, response: Response<BasePageRsp<UserFlowAmountListRsp>>) {
        // Retrofit routes error statuses here too, with a null body(). The lambda is invoked only
        // when a page was parsed.
        response.body()?.also(callback)
    }

    override fun onFailure(call: Call<BasePageRsp<UserFlowAmountListRsp>>, t: Throwable) {}
}
