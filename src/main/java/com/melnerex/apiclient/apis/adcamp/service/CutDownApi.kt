/*
 * Exposes one remote service interface, CutDownService, in two calling styles for the same four
 * requests. The callback methods enqueue the request and pass the parsed body to a lambda. The
 * suspend methods run the call blocking on the IO dispatcher and return the body. Every method
 * first reads cutDownService, which builds a fresh service from the Retrofit instance held by
 * EncryptRetrofitClient, so this object keeps no state of its own.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.ApiConfig
import com.melnerex.apiclient.apis.adcamp.client.EncryptRetrofitClient
import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CommodityCategoryDTO
import com.melnerex.apiclient.apis.adcamp.models.CommodityRowDTO
import com.melnerex.apiclient.apis.adcamp.models.GetCommodityDetailReq
import com.melnerex.apiclient.apis.adcamp.models.GetCommodityDetailRsp
import com.melnerex.apiclient.apis.adcamp.models.GetCommodityListReq
import com.melnerex.apiclient.apis.adcamp.models.GetMarqueeListRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object CutDownApi {
    /**
     * The getter runs on each access, so every request repeats getInstance, getApiRetrofit and
     * create; the `!!` throws NullPointerException if getInstance returns null.
     */
    val cutDownService: CutDownService
        get() {
            val client = EncryptRetrofitClient.getInstance()!!
                .getApiRetrofit(ApiConfig.getInstance())
            return client.create(
                CutDownService::class.java
            )
        }

    fun getCommodityDetail(
        req: GetCommodityDetailReq,
        callback: (rsp: BaseRsp<GetCommodityDetailRsp>) -> Unit
    ) {
        val service = cutDownService
        // enqueue returns at once, and Retrofit later calls exactly one of onResponse or onFailure
        // for this call.
        service.getCommodityDetail(req).enqueue(object : Callback<BaseRsp<GetCommodityDetailRsp>> {
            override fun onResponse(
                call: Call<BaseRsp<GetCommodityDetailRsp>?>,
                response: Response<BaseRsp<GetCommodityDetailRsp>?>
            ) {
                val rsp = response.body()
                // Retrofit leaves body() null for a non-2xx status, so the callback runs only for
                // a successful response with a parsed body and otherwise is never invoked.
                if (rsp != null) {
                    callback.invoke(rsp)
                }
            }

            // Network and conversion errors land here and are dropped, so the caller gets no
            // callback and no error.
            override fun onFailure(call: Call<BaseRsp<GetCommodityDetailRsp>?>, t: Throwable) {}
        })
    }

    fun getCommodityList(
        req: GetCommodityListReq,
        callback: (rsp: BasePageRsp<CommodityRowDTO>) -> Unit
    ) {
        val service = cutDownService
        service.getCommodityList(req).enqueue(object : Callback<BasePageRsp<CommodityRowDTO>> {
            override fun onResponse(
                call: Call<BasePageRsp<CommodityRowDTO>?>,
                response: Response<BasePageRsp<CommodityRowDTO>?>
            ) {
                val rsp = response.body()
                // Same rule as the detail call: the lambda fires only when a page body was parsed.
                if (rsp != null) {
                    callback.invoke(rsp)
                }
            }

            override fun onFailure(call: Call<BasePageRsp<CommodityRowDTO>?>, t: Throwable) {}
        })
    }

    fun getCommodityTypeList(
        callback: (rsp: BaseRsp<List<CommodityCategoryDTO?>>) -> Unit
    ) {
        val service = cutDownService
        service.getCommodityTypeList()
            .enqueue(object : Callback<BaseRsp<List<CommodityCategoryDTO?>>> {
                override fun onResponse(
                    call: Call<BaseRsp<List<CommodityCategoryDTO?>>?>,
                    response: Response<BaseRsp<List<CommodityCategoryDTO?>>?>
                ) {
                    val rsp = response.body()
                    // The list type allows null entries, so callers must handle null categories
                    // inside a delivered list.
                    if (rsp != null) {
                        callback.invoke(rsp)
                    }
                }

                override fun onFailure(
                    call: Call<BaseRsp<List<CommodityCategoryDTO?>>?>,
                    t: Throwable
                ) {
                }
            })
    }

    fun getMarqueeList(
        callback: (rsp: BaseRsp<GetMarqueeListRsp>) -> Unit
    ) {
        val service = cutDownService
        service.getMarqueeList().enqueue(object : Callback<BaseRsp<GetMarqueeListRsp>> {
            override fun onResponse(
                call: Call<BaseRsp<GetMarqueeListRsp>?>,
                response: Response<BaseRsp<GetMarqueeListRsp>?>
            ) {
                val rsp = response.body()
                if (rsp != null) {
                    callback.invoke(rsp)
                }
            }

            // As with the other callback methods, a failure here produces no callback.
            override fun onFailure(call: Call<BaseRsp<GetMarqueeListRsp>?>, t: Throwable) {}
        })
    }

    /**
     * This suspend overload shares its name with the callback version, and Kotlin tells them apart
     * by their parameter lists.
     */
    suspend fun getCommodityDetail(req: GetCommodityDetailReq): BaseRsp<GetCommodityDetailRsp> {
        // execute blocks its thread until the response arrives, so the work is moved to
        // Dispatchers.IO.
        return withContext(Dispatchers.IO) {
            val service = cutDownService
            // An IOException from execute propagates to the caller, and `!!` throws
            // NullPointerException when a non-2xx status leaves the body null.
            service.getCommodityDetail(req).execute().body()!!
        }
    }

    suspend fun getCommodityList(req: GetCommodityListReq): BasePageRsp<CommodityRowDTO> {
        return withContext(Dispatchers.IO) {
            val service = cutDownService
            service.getCommodityList(req).execute().body()!!
        }
    }

    suspend fun getCommodityTypeList(): BaseRsp<List<CommodityCategoryDTO?>> {
        return withContext(Dispatchers.IO) {
            val service = cutDownService
            // Null-body and exception handling match getCommodityDetail above.
            service.getCommodityTypeList().execute().body()!!
        }
    }

    suspend fun getMarqueeList(): BaseRsp<GetMarqueeListRsp> {
        return withContext(Dispatchers.IO) {
            val service = cutDownService
            // Same pattern: blocking execute on IO, with `!!` throwing when the body is null.
            service.getMarqueeList().execute().body()!!
        }
    }
}
