/*
 * Wraps a lambda as a Retrofit Callback for the horse-race lamp response, forwarding only a parsed
 * BaseRsp<GetPrizeHorseraceLampsRsp>.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetPrizeHorseraceLampsRsp

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LuckyWheelPrizeHorseraceLampsCallback(private val callback:(BaseRsp<GetPrizeHorseraceLampsRsp>)->Unit):Callback<BaseRsp<GetPrizeHorseraceLampsRsp>> {
    override fun onResponse(
        call: Call<BaseRsp<GetPrizeHorseraceLampsRsp>>,
        response: Response<BaseRsp<GetPrizeHorseraceLampsRsp>>
    ) {
        val rsp = response.body()
        // A non-2xx status leaves body() null, in which case the lambda is skipped without any
        // signal.
        rsp?.also {
            callback(it)
        }
    }

    /**
     * Transport or parsing failures end here, and the lambda is not called.
     */
    override fun onFailure(call: Call<BaseRsp<GetPrizeHorseraceLampsRsp>>, t: Throwable) {
        // Failures are ignored.
    }
}
