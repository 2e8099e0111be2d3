/*
 * Passes the invitation rank list response to a lambda when Retrofit delivers a decoded body; the
 * caller is never notified of errors or transport failures.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetInvitationRankListRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InvitationRankListCallback(
    private val callback: (it: BaseRsp<GetInvitationRankListRsp>) -> Unit
) : Callback<BaseRsp<GetInvitationRankListRsp>> {
    override fun onResponse(
        call: Call<BaseRsp<GetInvitationRankListRsp>>,
        response: Response<BaseRsp<GetInvitationRankListRsp>>
    ) {
        // Non-2xx replies still arrive here, but their body is null and the lambda does not run.
        response.body()?.let(callback)
    }

    override fun onFailure(call: Call<BaseRsp<GetInvitationRankListRsp>>, t: Throwable) {
        // Failures are ignored.
    }
}
