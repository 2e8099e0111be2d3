/*
 * Lets a caller handle an asynchronous Retrofit call with a single lambda that receives the
 * decoded BaseRsp<CheckUserWithdrawInfoRsp>, while error responses and transport failures are both
 * swallowed here.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckUserWithdrawInfoRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CheckUserWithdrawInfoCallback constructor(private val callback: (rsp: BaseRsp<CheckUserWithdrawInfoRsp>) -> Unit) : Callback<BaseRsp<CheckUserWithdrawInfoRsp>> {

    override fun onResponse(call: Call<BaseRsp<CheckUserWithdrawInfoRsp>>, response: Response<BaseRsp<CheckUserWithdrawInfoRsp>>){
        // Only a non-null body reaches the lambda, and Retrofit leaves the body null on non-2xx
        // status, so those responses vanish silently.
        response.body()?.let { callback(it) }
    }
    override fun onFailure(call: Call<BaseRsp<CheckUserWithdrawInfoRsp>>, t: Throwable){
        // failures are ignored
    }
}
