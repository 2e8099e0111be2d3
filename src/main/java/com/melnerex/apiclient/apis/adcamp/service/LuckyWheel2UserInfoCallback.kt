/*
 * Delivers lucky wheel user info to a caller lambda once Retrofit decodes a body, and silently
 * drops error statuses and transport failures alike.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.LuckyWheel2UserInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LuckyWheel2UserInfoCallback(
    private val callback: (it: BaseRsp<LuckyWheel2UserInfo>) -> Unit
) : Callback<BaseRsp<LuckyWheel2UserInfo>> {

    override fun onResponse(
        call: Call<BaseRsp<LuckyWheel2UserInfo>>,
        response: Response<BaseRsp<LuckyWheel2UserInfo>>
    ) {
        // A null body, as Retrofit returns for non-2xx statuses, leaves the lambda uncalled.
        response.body()?.let(callback)
    }

    override fun onFailure(call: Call<BaseRsp<LuckyWheel2UserInfo>>, t: Throwable) {
        // Failures are ignored.
    }

}
