/*
 * Wraps a lambda as the Retrofit callback for the game prize lamp request, forwarding only
 * responses that carry a decoded body.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetPrizeHorseraceLampsRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GamePrizeHorseraceLampsCallback(
    private val callback: (it: BaseRsp<GetPrizeHorseraceLampsRsp>) -> Unit
) : Callback<BaseRsp<GetPrizeHorseraceLampsRsp>> {
    override fun onResponse(
        call: Call<BaseRsp<GetPrizeHorseraceLampsRsp>>,
        response: Response<BaseRsp<GetPrizeHorseraceLampsRsp>>
    ) {
        // Error statuses reach onResponse with a null body, so the lambda is skipped for them as
        // well as for failures.
        response.body()?.let(callback)
    }

    override fun onFailure(call: Call<BaseRsp<GetPrizeHorseraceLampsRsp>>, t: Throwable) {
        // Failures are ignored.
    }


}
