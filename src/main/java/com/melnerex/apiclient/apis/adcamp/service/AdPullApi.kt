/*
 * Wraps the three ad endpoints of AdPullService in two styles: callback functions that enqueue the
 * request asynchronously, and suspend functions that run it synchronously off the caller's thread.
 * Every function builds a new service from the encrypted Retrofit client. The callback style
 * passes on only a non-null body, while the suspend style returns the body or throws.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.ApiConfig
import com.melnerex.apiclient.apis.adcamp.client.EncryptRetrofitClient
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetH5AdReq
import com.melnerex.apiclient.apis.adcamp.models.GetH5AdRsp
import com.melnerex.apiclient.apis.adcamp.models.ReportAdIsUsedReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object AdPullApi {

    /**
     * Throws NullPointerException if EncryptRetrofitClient.getInstance() returns null; the service
     * proxy is created again on every call instead of being cached.
     */
    fun getAdPullService(): AdPullService {
        return EncryptRetrofitClient.getInstance()!!.getApiRetrofit(ApiConfig.instance)
            .create(AdPullService::class.java)
    }

    /**
     * 广告拉取接口.
     */
    fun getH5Ad(req: GetH5AdReq, callback: (BaseRsp<GetH5AdRsp>) -> Unit) {
        // The callback runs only from onResponse with a non-null body; Retrofit leaves the body
        // null for non-2xx statuses, so those responses and transport errors never reach the
        // caller.
        getAdPullService().getH5Ad(req).enqueue(object : Callback<BaseRsp<GetH5AdRsp>> {
            override fun onResponse(
                call: Call<BaseRsp<GetH5AdRsp>>,
                response: Response<BaseRsp<GetH5AdRsp>>
            ) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BaseRsp<GetH5AdRsp>>, t: Throwable) {

            }
        })
    }

    /**
     * 广告拉取接口（V2）.
     */
    fun getH5AdV2(req: GetH5AdReq, callback: (BaseRsp<List<GetH5AdRsp>>) -> Unit) {
        // Same flow as getH5Ad, but the response carries a list of ads.
        getAdPullService().getH5AdV2(req).enqueue(object : Callback<BaseRsp<List<GetH5AdRsp>>> {
            override fun onResponse(
                call: Call<BaseRsp<List<GetH5AdRsp>>>,
                response: Response<BaseRsp<List<GetH5AdRsp>>>
            ) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BaseRsp<List<GetH5AdRsp>>>, t: Throwable) {

            }
        })
    }

    /**
     * 广告使用上报接口.
     */
    fun reportAdIsUsed(req: ReportAdIsUsedReq, callback: (BaseRsp<Any>) -> Unit) {
        // Data is typed Any, so the caller gets the BaseRsp envelope with no typed model.
        getAdPullService().reportAdIsUsed(req).enqueue(object : Callback<BaseRsp<Any>> {
            override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {

            }
        })
    }

    /**
     * 广告拉取接口.
     * Suspending function This method need be called from a coroutine.
     */
    suspend fun getH5Ad(req: GetH5AdReq): BaseRsp<GetH5AdRsp> {
        // execute() blocks, so it runs on Dispatchers.Default; it throws IOException on transport
        // errors, and !! throws NullPointerException on a null body, such as after an HTTP error
        // status, so callers must catch both.
        return withContext(Dispatchers.Default) {
            getAdPullService().getH5Ad(req).execute().body()!!
        }
    }

    /**
     * 广告拉取接口（V2）.
     * Suspending function This method need be called from a coroutine.
     */
    suspend fun getH5AdV2(req: GetH5AdReq): BaseRsp<List<GetH5AdRsp>> {
        // Same blocking and throwing behaviour as getH5Ad, returning the list-shaped response.
        return withContext(Dispatchers.Default) {
            getAdPullService().getH5AdV2(req).execute().body()!!
        }
    }

    /**
     * 广告使用上报接口.
     * Suspending function This method need be called from a coroutine.
     */
    suspend fun reportAdIsUsed(req: ReportAdIsUsedReq): BaseRsp<Any> {
        return withContext(Dispatchers.Default) {
            getAdPullService().reportAdIsUsed(req).execute().body()!!
        }
    }

}
