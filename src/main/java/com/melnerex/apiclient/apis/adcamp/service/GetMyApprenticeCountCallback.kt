/*
 * Turns a Retrofit callback into one lambda call: onResponse hands a non-null body to callback,
 * and neither a failed call nor a null body reaches it.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetMyApprenticeCountRsp

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetMyApprenticeCountCallback(private val callback: ((BaseRsp<GetMyApprenticeCountRsp>) -> Unit)) :
    Callback<BaseRsp<GetMyApprenticeCountRsp>> {
    override fun onFailure(call: Call<BaseRsp<GetMyApprenticeCountRsp>>, t: Throwable) {
    }

    override fun onResponse(
        call: Call<BaseRsp<GetMyApprenticeCountRsp>>,
        response: Response<BaseRsp<GetMyApprenticeCountRsp>>
    ) {
        // A non-2xx status leaves body() null, so the lambda is skipped.
        response.body()?.let(callback)
    }
}
