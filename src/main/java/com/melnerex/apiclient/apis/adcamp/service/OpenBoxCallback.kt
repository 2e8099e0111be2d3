/*
 * Bridges the Retrofit callback for the open-box call to a lambda that receives the parsed body.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.OpenBoxRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OpenBoxCallback(private val callback: (BaseRsp<OpenBoxRsp>) -> Unit):
    Callback<BaseRsp<OpenBoxRsp>> {
    override fun onResponse(
        call: Call<BaseRsp<OpenBoxRsp>>,
        response: Response<BaseRsp<OpenBoxRsp>>
    ) {
        // Non-2xx replies give a null body and are skipped.
        response.body()?.let {
            callback(it)
        }
    }

    /**
     * Network failures call nothing.
     */
    override fun onFailure(call: Call<BaseRsp<OpenBoxRsp>>, t: Throwable) {

    }

}
