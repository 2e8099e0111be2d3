/*
 * Wraps the chengyu endpoints of ChengyuService in two calling styles: callback functions that
 * enqueue the Retrofit Call and pass the parsed body to a lambda, and suspend functions that run
 * the same Call synchronously on the IO dispatcher and return the body. Every method first gets a
 * new service proxy from getChengyuService, which needs the EncryptRetrofitClient and ApiConfig
 * singletons to be available.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.ApiConfig
import com.melnerex.apiclient.apis.adcamp.client.EncryptRetrofitClient
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.DoublePrizeReq
import com.melnerex.apiclient.apis.adcamp.models.GetPrizeReq
import com.melnerex.apiclient.apis.adcamp.models.GetPrizeRsp
import com.melnerex.apiclient.apis.adcamp.models.GetRankRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ChengyuApi {

    //异步
    fun doublePrize(req: DoublePrizeReq, callback: (rsp: BaseRsp<Any>) -> Unit) {
        getChengyuService().doublePrize(req).enqueue(object : Callback<BaseRsp<Any>> {
            override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                // The lambda runs only when Retrofit produced a non-null body; for an error status
                // the body is null and the callback is not invoked.
                response.body()?.also {
                    callback(it)
                }
            }

            override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
            }
        })
    }

    /**
     * Builds a new proxy on each call; the !! throws NullPointerException if
     * EncryptRetrofitClient.getInstance returns null.
     */
    fun getChengyuService(): ChengyuService =
            EncryptRetrofitClient
                    .getInstance()!!.getApiRetrofit(ApiConfig.getInstance()).create(ChengyuService::class.java)

    //异步
    fun getPrize(req: GetPrizeReq, callback: (rsp: BaseRsp<GetPrizeRsp>) -> Unit) {
        getChengyuService().getPrize(req).enqueue(object : Callback<BaseRsp<GetPrizeRsp>> {
            override fun onResponse(call: Call<BaseRsp<GetPrizeRsp>>, response: Response<BaseRsp<GetPrizeRsp>>) {
                response.body()?.also {
                    callback(it)
                }
            }

            override fun onFailure(call: Call<BaseRsp<GetPrizeRsp>>, t: Throwable) {
            }
        })
    }

    //异步
    fun getRank(callback: (rsp: BaseRsp<GetRankRsp>) -> Unit) {
        getChengyuService().getRank().enqueue(object : Callback<BaseRsp<GetRankRsp>> {
            override fun onResponse(call: Call<BaseRsp<GetRankRsp>>, response: Response<BaseRsp<GetRankRsp>>) {
                response.body()?.also {
                    callback(it)
                }
            }

            override fun onFailure(call: Call<BaseRsp<GetRankRsp>>, t: Throwable) {
            }
        })
    }

    //协程
    suspend fun doublePrize(req: DoublePrizeReq): BaseRsp<Any> {
        return withContext(Dispatchers.IO) {
            // execute blocks, hence the IO dispatcher; network errors reach the caller as
            // exceptions, and the !! turns a missing body, such as from an error status, into a
            // NullPointerException.
            getChengyuService().doublePrize(req).execute().body()!!
        }
    }

    //协程
    suspend fun getPrize(req: GetPrizeReq): BaseRsp<GetPrizeRsp> {
        return withContext(Dispatchers.IO) {
            getChengyuService().getPrize(req).execute().body()!!
        }
    }

    //协程
    suspend fun getRank(): BaseRsp<GetRankRsp> {
        return withContext(Dispatchers.IO) {
            // No argument is passed, so the default body declared in ChengyuService is used.
            getChengyuService().getRank().execute().body()!!
        }
    }
}
