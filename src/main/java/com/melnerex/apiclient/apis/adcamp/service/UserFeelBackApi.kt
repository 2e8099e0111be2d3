/*
 * Runs the feedback calls asynchronously. Each method gets a fresh UserFeelBackService from the
 * shared encrypting Retrofit client, enqueues the call and hands the parsed body to the callback.
 * A reply without a body, which includes HTTP error replies, and every failure end silently.
 * Callers therefore cannot rely on the callback to learn that a call finished.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.ApiConfig
import com.melnerex.apiclient.apis.adcamp.client.EncryptRetrofitClient
import com.melnerex.apiclient.apis.adcamp.models.AddFeelBackReq
import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.FeelBackListReq
import com.melnerex.apiclient.apis.adcamp.models.FeelBackListRsp
import com.melnerex.apiclient.apis.adcamp.models.FeelBackNotReadCountRsp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wraps UserFeelBackService as the other *Api objects wrap theirs: the callback runs only when a
 * body arrives; failures end without calling it.
 */
object UserFeelBackApi {
    /**
     * This is a getter, not a stored value: every access asks the client for its Retrofit and
     * creates a new service proxy. It throws if EncryptRetrofitClient.instance is still null, so
     * the client must be set up before any call.
     */
    val userFeelBackService: UserFeelBackService
        get() = EncryptRetrofitClient.instance!!.getApiRetrofit(ApiConfig.instance).create(UserFeelBackService::class.java)

    /**
     * The reply data is typed Any, so callers look only at the envelope fields.
     */
    fun addFeelBack(req: AddFeelBackReq, callback: (BaseRsp<Any>) -> Unit) {
        userFeelBackService.addFeelBack(req).enqueue(object : Callback<BaseRsp<Any>> {
            override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                // On Android, Retrofit delivers this on the main thread, so the callback may touch
                // views.
                response.body()?.let(callback)
            }

            // Network errors and conversion failures end here without calling back.
            override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
            }
        })
    }

    /**
     * The reply is the paged envelope, BasePageRsp, rather than BaseRsp.
     */
    fun getFeelBackList(req: FeelBackListReq, callback: (BasePageRsp<FeelBackListRsp>) -> Unit) {
        userFeelBackService.getFeelBackList(req).enqueue(object : Callback<BasePageRsp<FeelBackListRsp>> {
            override fun onResponse(call: Call<BasePageRsp<FeelBackListRsp>>, response: Response<BasePageRsp<FeelBackListRsp>>) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BasePageRsp<FeelBackListRsp>>, t: Throwable) {
            }
        })
    }

    /**
     * This call sends no request data.
     */
    fun getFeelBackNotReadCount(callback: (BaseRsp<FeelBackNotReadCountRsp>) -> Unit) {
        userFeelBackService.getFeelBackNotReadCount().enqueue(object : Callback<BaseRsp<FeelBackNotReadCountRsp>> {
            override fun onResponse(call: Call<BaseRsp<FeelBackNotReadCountRsp>>, response: Response<BaseRsp<FeelBackNotReadCountRsp>>) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BaseRsp<FeelBackNotReadCountRsp>>, t: Throwable) {
            }
        })
    }
}
