/*
 * Wraps a lambda as Retrofit's Callback for the foreknow scratch ticket result request, so an
 * enqueued call passes its decoded BaseRsp to the lambda.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.ForeknowScratchTicketResultRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForeknowScratchTicketResultCallback(private val callback: (BaseRsp<ForeknowScratchTicketResultRsp>)-> Unit)  : Callback<BaseRsp<ForeknowScratchTicketResultRsp>> {

    override fun onResponse(call: Call<BaseRsp<ForeknowScratchTicketResultRsp>>, response: Response<BaseRsp<ForeknowScratchTicketResultRsp>>) {
        // The lambda runs only when the body is non-null; error statuses, which Retrofit reports
        // with a null body, end here silently.
        val rsp = response.body() ?: return
        callback(rsp)
    }

    override fun onFailure(call: Call<BaseRsp<ForeknowScratchTicketResultRsp>>, t: Throwable) {
        
    }
}
