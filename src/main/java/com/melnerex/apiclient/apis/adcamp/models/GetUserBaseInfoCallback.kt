/*
 * Turns a lambda into a Retrofit Callback, so an enqueued base-info call delivers its parsed
 * BaseRsp<UserBaseInfoRsp> to the caller.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.UserBaseInfoRsp

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetUserBaseInfoCallback(val callback: (BaseRsp<UserBaseInfoRsp>) -> Unit) : Callback<BaseRsp<UserBaseInfoRsp>> {
    override fun onResponse(call: Call<BaseRsp<UserBaseInfoRsp>>,
                            response: Response<BaseRsp<UserBaseInfoRsp>>) {
        // An error status also arrives here, with body() null. Because of the safe call, the
        // lambda sees only parsed bodies.
        response.body()?.also(callback)
    }

    override fun onFailure(call: Call<BaseRsp<UserBaseInfoRsp>>, t: Throwable) {}
}
