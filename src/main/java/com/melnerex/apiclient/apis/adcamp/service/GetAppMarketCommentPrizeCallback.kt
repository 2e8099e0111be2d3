/*
 * Bridges Retrofit's Callback to a plain lambda for the app market comment prize request, so an
 * enqueued call delivers its parsed response to the lambda.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetCommentPrizeRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetAppMarketCommentPrizeCallback(private val callback: (BaseRsp<GetCommentPrizeRsp>)-> Unit)  : Callback<BaseRsp<GetCommentPrizeRsp>> {

    override fun onResponse(call: Call<BaseRsp<GetCommentPrizeRsp>>, response: Response<BaseRsp<GetCommentPrizeRsp>>) {
        // Retrofit gives a null body for non-2xx statuses, so in that case the method returns
        // before the lambda is invoked.
        val rsp = response.body() ?: return
        callback(rsp)
    }

    override fun onFailure(call: Call<BaseRsp<GetCommentPrizeRsp>>, t: Throwable) {
        
    }
}
