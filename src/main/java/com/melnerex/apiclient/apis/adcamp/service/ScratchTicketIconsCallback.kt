/*
 * Adapts a Retrofit Callback for the scratch ticket icons to one lambda, passing on only a parsed
 * BaseRsp<GetScratchTicketIconsRsp>.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetScratchTicketIconsRsp

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScratchTicketIconsCallback(private val callback:(BaseRsp<GetScratchTicketIconsRsp>)->Unit):Callback<BaseRsp<GetScratchTicketIconsRsp>> {
    override fun onResponse(
        call: Call<BaseRsp<GetScratchTicketIconsRsp>>,
        response: Response<BaseRsp<GetScratchTicketIconsRsp>>
    ) {
        val rsp = response.body()
        // The lambda fires only for a non-null body; a non-2xx status skips it silently.
        rsp?.also {
            callback(it)
        }
    }

    /**
     * Transport and parsing errors arrive here, and the lambda is not invoked.
     */
    override fun onFailure(call: Call<BaseRsp<GetScratchTicketIconsRsp>>, t: Throwable) {
        // Failures are ignored.
    }
}
