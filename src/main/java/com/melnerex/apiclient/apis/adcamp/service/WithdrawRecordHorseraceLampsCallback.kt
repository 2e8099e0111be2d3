/*
 * Wraps a Kotlin function as the Retrofit Callback for a call returning
 * BaseRsp<GetWithdrawRecordHorseraceLampsRsp>, so the function sees only the decoded body and
 * never the status, headers or error body.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetWithdrawRecordHorseraceLampsRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Hands a non-null body to the callback; failures are ignored.
class WithdrawRecordHorseraceLampsCallback internal constructor(
    private val callback: (BaseRsp<GetWithdrawRecordHorseraceLampsRsp>) -> Unit
) : Callback<BaseRsp<GetWithdrawRecordHorseraceLampsRsp>> {

    override fun onResponse(
        call: Call<BaseRsp<GetWithdrawRecordHorseraceLampsRsp>>,
        response: Response<BaseRsp<GetWithdrawRecordHorseraceLampsRsp>>
    ) {
        // body() is null for non-2xx statuses, whose payload is in errorBody(), so those responses
        // are skipped.
        val rsp = response.body()
        if (rsp != null) {
            callback(rsp)
        }
    }

    override fun onFailure(call: Call<BaseRsp<GetWithdrawRecordHorseraceLampsRsp>>, t: Throwable) {
    }
}
