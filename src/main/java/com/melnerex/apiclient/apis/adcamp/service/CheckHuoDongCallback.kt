/*
 * Turns a Retrofit Callback for a typed response into a plain lambda, so the caller sees only the
 * decoded BaseRsp<CheckHuoDongRsp>.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckHuoDongRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CheckHuoDongCallback constructor(private val callback: (rsp: BaseRsp<CheckHuoDongRsp>) -> Unit) : Callback<BaseRsp<CheckHuoDongRsp>> {

    override fun onResponse(call: Call<BaseRsp<CheckHuoDongRsp>>, response: Response<BaseRsp<CheckHuoDongRsp>>){
        // When the body is null, as Retrofit gives for non-2xx status, nothing is delivered and
        // the caller gets no signal of the failure.
        response.body()?.let { callback(it) }
    }
    override fun onFailure(call: Call<BaseRsp<CheckHuoDongRsp>>, t: Throwable){
        // failures are ignored
    }
}
