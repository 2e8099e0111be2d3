/*
 * Adapts a Kotlin lambda to Retrofit's asynchronous Callback and forwards only bodies that
 * Retrofit parsed.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.LuckyWheel2UserInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LuckyWheel2WatchVideoCallback(private val callback: (BaseRsp<LuckyWheel2UserInfo>) -> Unit): Callback<BaseRsp<LuckyWheel2UserInfo>> {
    override fun onResponse(
        call: Call<BaseRsp<LuckyWheel2UserInfo>>,
        response: Response<BaseRsp<LuckyWheel2UserInfo>>
    ) {
        // body() is null for non-2xx replies, so those replies reach no callback.
        response.body()?.let {
            callback(it)
        }
    }

    /**
     * Transport failures are dropped, and the lambda is not called.
     */
    override fun onFailure(call: Call<BaseRsp<LuckyWheel2UserInfo>>, t: Throwable) {

    }

}
