/*
 * Turns a lambda into a Retrofit callback for the invited income response.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetUserInvitedIncomeRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetUserInvitedIncomeCallback(private val callback: (BaseRsp<GetUserInvitedIncomeRsp>) -> Unit) :
    Callback<BaseRsp<GetUserInvitedIncomeRsp>> {
    /**
     * Retrofit calls this once the HTTP exchange completes, whatever the status.
     */
    override fun onResponse(
        call: Call<BaseRsp<GetUserInvitedIncomeRsp>>,
        response: Response<BaseRsp<GetUserInvitedIncomeRsp>>
    ) {
        // Error statuses give a null body, so the lambda sees only parsed responses.
        response.body()?.let {
            callback.invoke(it)
        }
    }

    override fun onFailure(call: Call<BaseRsp<GetUserInvitedIncomeRsp>>, t: Throwable) {}
}
