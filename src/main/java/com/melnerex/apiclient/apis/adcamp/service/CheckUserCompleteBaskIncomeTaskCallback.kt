/*
 * Bridges Retrofit's Callback to a lambda for the bask-income task check. Only responses carrying
 * a body are delivered, so a caller gets no signal when the call fails.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckUserCompleteBaskIncomeTaskRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckUserCompleteBaskIncomeTaskCallback(
    private val callback: (BaseRsp<CheckUserCompleteBaskIncomeTaskRsp>) -> Unit,
) : Callback<BaseRsp<CheckUserCompleteBaskIncomeTaskRsp>> {
    override fun onResponse(
        call: Call<BaseRsp<CheckUserCompleteBaskIncomeTaskRsp>>,
        response: Response<BaseRsp<CheckUserCompleteBaskIncomeTaskRsp>>
    ) {
        response.body()?.let { callback(it) }
    }

    /**
     * Network and conversion errors end here, so the caller's lambda never runs for this call.
     */
    override fun onFailure(call: Call<BaseRsp<CheckUserCompleteBaskIncomeTaskRsp>>, t: Throwable) {
        // ignore
    }
}
