/*
 * Connects the invitation prize lamp request to a caller-supplied lambda, which receives the body
 * of a successful response and nothing on errors or failures.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetPrizeHorseraceLampsRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InvitationPrizeHorseraceLampsCallback(
    private val callback: (it: BaseRsp<GetPrizeHorseraceLampsRsp>) -> Unit
) : Callback<BaseRsp<GetPrizeHorseraceLampsRsp>> {
    override fun onResponse(
        call: Call<BaseRsp<GetPrizeHorseraceLampsRsp>>,
        response: Response<BaseRsp<GetPrizeHorseraceLampsRsp>>
    ) {
        // The safe call skips the lambda when body is null, which Retrofit returns for non-2xx
        // statuses.
        response.body()?.let(callback)
    }

    override fun onFailure(call: Call<BaseRsp<GetPrizeHorseraceLampsRsp>>, t: Throwable) {
        // Failures are ignored.
    }


}
