/*
 * Adapts a Retrofit callback for the paged scratch-ticket list to a plain function: Retrofit
 * invokes onResponse or onFailure, and only a non-null body reaches the function.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.ScratchTicketItemRsp

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScratchTicketListCallback(private val callback: (BasePageRsp<ScratchTicketItemRsp>) -> Unit) : Callback<BasePageRsp<ScratchTicketItemRsp>> {

    override fun onResponse(call: Call<BasePageRsp<ScratchTicketItemRsp>>, response: Response<BasePageRsp<ScratchTicketItemRsp>>) {
        // body() is null on non-2xx statuses, so those responses are dropped without calling the
        // function.
        response.body()?.also {
            callback.invoke(it)
        }
    }

    override fun onFailure(call: Call<BasePageRsp<ScratchTicketItemRsp>>, t: Throwable) {
        // Failures are ignored.
    }

}
