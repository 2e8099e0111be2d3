/*
 * Delivers the withdrawal-check BaseRsp from an enqueued call to the given lambda, on Retrofit's
 * callback thread.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckWithdrawRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 检查是否可以提现
 */
class CheckWithdrawCallback(private val callback: (BaseRsp<CheckWithdrawRsp>) -> Unit): Callback<BaseRsp<CheckWithdrawRsp>> {
    override fun onResponse(call: Call<BaseRsp<CheckWithdrawRsp>>, response: Response<BaseRsp<CheckWithdrawRsp>>) {
        // A null body, as on an unsuccessful status, skips the lambda.
        response.body()?.let { callback(it) }
    }

    override fun onFailure(call: Call<BaseRsp<CheckWithdrawRsp>>, t: Throwable) {
        // ignore
    }
}
