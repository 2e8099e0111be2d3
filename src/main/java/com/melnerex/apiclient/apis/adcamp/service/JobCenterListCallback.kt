/*
 * Bridges the job center list request to a lambda that sees only decoded bodies, so callers get no
 * signal when a request fails.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetJobCenterList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JobCenterListCallback(
    private val callback: (it: BaseRsp<GetJobCenterList>) -> Unit
) : Callback<BaseRsp<GetJobCenterList>> {
    override fun onResponse(
        call: Call<BaseRsp<GetJobCenterList>>,
        response: Response<BaseRsp<GetJobCenterList>>
    ) {
        // HTTP error statuses produce a null body and are dropped without a callback.
        response.body()?.let(callback)
    }

    override fun onFailure(call: Call<BaseRsp<GetJobCenterList>>, t: Throwable) {
        // Failures are ignored.
    }
}
