/*
 * Turns a Retrofit Callback for the apprentice rank list into a single lambda call, delivering
 * only a parsed BaseRsp<GetMyApprenticeRankListRsp>.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetMyApprenticeRankListRsp

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyApprenticeRankListCallback(private val callback:(BaseRsp<GetMyApprenticeRankListRsp>)->Unit):Callback<BaseRsp<GetMyApprenticeRankListRsp>> {
    override fun onResponse(
        call: Call<BaseRsp<GetMyApprenticeRankListRsp>>,
        response: Response<BaseRsp<GetMyApprenticeRankListRsp>>
    ) {
        val rsp = response.body()
        // The lambda runs only when body() is non-null, so a non-2xx status quietly skips it.
        rsp?.also {
            callback(it)
        }
    }

    /**
     * I/O and conversion errors reach only this method, so the lambda never sees them.
     */
    override fun onFailure(call: Call<BaseRsp<GetMyApprenticeRankListRsp>>, t: Throwable) {
        // Failures are ignored.
    }
}
