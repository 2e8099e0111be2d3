/*
 * Wraps a lambda as a Retrofit Callback, so an enqueued WeChat-login call hands its parsed
 * BaseRsp<UserBaseInfoRsp> to the caller.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.UserBaseInfoRsp

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetUserBaseInfoByWeChatLoginCallback(val callback: (BaseRsp<UserBaseInfoRsp>) -> Unit) : Callback<BaseRsp<UserBaseInfoRsp>> {

    override fun onResponse(
        call: Call<BaseRsp<UserBaseInfoRsp>>,
        response: Response<BaseRsp<UserBaseInfoRsp>>
    ) {
        // A non-2xx status still reaches onResponse, but with a null body(). The lambda runs only
        // when a body was parsed.
        response.body()?.also(callback)
    }

    override fun onFailure(call: Call<BaseRsp<UserBaseInfoRsp>>, t: Throwable) {
    }
}
