/*
 * Wraps the three incentive-video POST calls in two styles. The callback form enqueues the
 * Retrofit Call and passes any parsed body to the caller. The suspend form runs the Call
 * synchronously on the IO dispatcher and returns the body. Every request gets its service through
 * incentiveVideoService, so the service is built from EncryptRetrofitClient and ApiConfig.instance
 * when the call is made. The two styles handle errors differently: the callback form stays silent
 * when a request fails, while the suspend form throws.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.ApiConfig
import com.melnerex.apiclient.apis.adcamp.client.EncryptRetrofitClient
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckMintegralCallBackReq
import com.melnerex.apiclient.apis.adcamp.models.CheckMintegralCallBackRsp
import com.melnerex.apiclient.apis.adcamp.models.DoubleScoreReq
import com.melnerex.apiclient.apis.adcamp.models.ReportScoreReq
import com.melnerex.apiclient.apis.adcamp.models.ReportScoreRsp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object IncentiveVideoApi {

    // A new service instance is created on every access
    val incentiveVideoService: IncentiveVideoService
        get() = EncryptRetrofitClient
            .instance!!
            .getApiRetrofit(ApiConfig.instance)
            .create(IncentiveVideoService::class.java)

    fun checkMintegralCallBack(req: CheckMintegralCallBackReq, callback: (rsp: BaseRsp<CheckMintegralCallBackRsp>) -> Unit) {
        incentiveVideoService.checkMintegralCallBack(req).enqueue(object : Callback<BaseRsp<CheckMintegralCallBackRsp>> {
            override fun onResponse(call: Call<BaseRsp<CheckMintegralCallBackRsp>>, response: Response<BaseRsp<CheckMintegralCallBackRsp>>) {
                // body() is null for a non-2xx status or an empty body, so the callback runs only
                // when a parsed body exists; otherwise the caller gets no reply at all.
                response.body()?.run {
                    callback(this)
                }
            }

            // Network and conversion failures end here, so the caller's callback is never invoked
            // for them.
            override fun onFailure(call: Call<BaseRsp<CheckMintegralCallBackRsp>>, t: Throwable) {
                // do nothing
            }
        })
    }

    /**
     * This follows the same contract as checkMintegralCallBack, with the payload typed as Any.
     */
    fun doubleScore(req: DoubleScoreReq, callback: (rsp: BaseRsp<Any>) -> Unit) {
        incentiveVideoService.doubleScore(req).enqueue(object : Callback<BaseRsp<Any>> {
            override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                response.body()?.run {
                    callback(this)
                }
            }

            override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
                // do nothing
            }
        })
    }

    fun reportScore(req: ReportScoreReq, callback: (rsp: BaseRsp<ReportScoreRsp>) -> Unit) {
        incentiveVideoService.reportScore(req).enqueue(object : Callback<BaseRsp<ReportScoreRsp>> {
            override fun onResponse(call: Call<BaseRsp<ReportScoreRsp>>, response: Response<BaseRsp<ReportScoreRsp>>) {
                response.body()?.run {
                    callback(this)
                }
            }

            override fun onFailure(call: Call<BaseRsp<ReportScoreRsp>>, t: Throwable) {
                // do nothing
            }
        })
    }

    // coroutine
    suspend fun checkMintegralCallBack(req: CheckMintegralCallBackReq): BaseRsp<CheckMintegralCallBackRsp> {
        return withContext(Dispatchers.IO) {
            // execute() blocks, which is why it runs on Dispatchers.IO. A null body, such as on an
            // HTTP error status, makes !! throw NullPointerException, and network errors surface
            // as the exception thrown by execute().
            incentiveVideoService.checkMintegralCallBack(req).execute().body()!!
        }
    }

    // coroutine
    suspend fun doubleScore(req: DoubleScoreReq): BaseRsp<Any> {
        return withContext(Dispatchers.IO) {
            incentiveVideoService.doubleScore(req).execute().body()!!
        }
    }

    // coroutine
    suspend fun reportScore(req: ReportScoreReq): BaseRsp<ReportScoreRsp> {
        return withContext(Dispatchers.IO) {
            incentiveVideoService.reportScore(req).execute().body()!!
        }
    }
}
