/*
 * Wraps a lambda as a Retrofit callback for the invite flow page request.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.UserFlowAmountListRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the caller's handler for each delivered page.
 */
class GetUserInviteFlowAmountListCallback(private val callback: (BasePageRsp<UserFlowAmountListRsp>) -> Unit)
    : Callback<BasePageRsp<UserFlowAmountListRsp>> {
    override fun onResponse(
        call: Call<BasePageRsp<UserFlowAmountListRsp>>,
        response: Response<BasePageRsp<UserFlowAmountListRsp>>
    ) {
        // Only a non-null body reaches the lambda; error statuses give null and are dropped
        // without notice.
        response.body()?.let {
            callback.invoke(it)
        }
    }

    override fun onFailure(call: Call<BasePageRsp<UserFlowAmountListRsp>>, t: Throwable) {}

}
