/*
 * Delivers a page of apprentice results to the lambda once Retrofit completes the call
 * asynchronously; only a response with a body reaches it.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.GetMyApprenticeListRsp

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetMyApprenticeListCallback(private val callback: ((BasePageRsp<GetMyApprenticeListRsp>) -> Unit)) :
    Callback<BasePageRsp<GetMyApprenticeListRsp>> {
    /**
     * Throwables from the call, such as I/O errors, end here without reaching the lambda.
     */
    override fun onFailure(call: Call<BasePageRsp<GetMyApprenticeListRsp>>, t: Throwable) {
    }

    override fun onResponse(
        call: Call<BasePageRsp<GetMyApprenticeListRsp>>,
        response: Response<BasePageRsp<GetMyApprenticeListRsp>>
    ) {
        response.body()?.let(callback)
    }
}
