/*
 * Turns a lambda into Retrofit's Callback for the box number request, so an enqueued call hands
 * the parsed BoxNumberDTO response to the lambda.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.BoxNumberDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetBoxNumberCallback(private val callback: (BaseRsp<BoxNumberDTO>)-> Unit)  : Callback<BaseRsp<BoxNumberDTO>> {

    override fun onResponse(call: Call<BaseRsp<BoxNumberDTO>>, response: Response<BaseRsp<BoxNumberDTO>>) {
        // The lambda is called only when a body was parsed; responses with error statuses have a
        // null body and return here.
        val rsp = response.body() ?: return
        callback(rsp)
    }

    override fun onFailure(call: Call<BaseRsp<BoxNumberDTO>>, t: Throwable) {
        
    }
}
