/*
 * Calls the four newbie-task endpoints of NewbieService in two styles: callback functions that run
 * the request asynchronously with enqueue, and suspend functions that run it with a blocking
 * execute on the IO dispatcher. Every call gets a new service from getNewbieService, so there is
 * no shared state between them. The callback style hands over only a non-null body. The suspend
 * style returns the body or throws.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.ApiConfig
import com.melnerex.apiclient.apis.adcamp.client.EncryptRetrofitClient
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.NoviceUserTaskDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//新手任务
object NewbieApi {

    fun getNewbieService(): NewbieService {
        // The !! throws if EncryptRetrofitClient has no instance. Retrofit create builds a new
        // service proxy on every call, with nothing cached.
        return EncryptRetrofitClient.getInstance()!!.getApiRetrofit(ApiConfig.getInstance()).create(NewbieService::class.java)
    }

    //新手任务 查询任务进度
    fun getNewbieTask(callback: (BaseRsp<List<NoviceUserTaskDTO>>) -> Unit) {
        getNewbieService().getNewbieTask().enqueue(object : Callback<BaseRsp<List<NoviceUserTaskDTO>>> {
            override fun onResponse(call: Call<BaseRsp<List<NoviceUserTaskDTO>>>, response: Response<BaseRsp<List<NoviceUserTaskDTO>>>) {
                // Retrofit gives a null body for non-2xx responses, so the callback runs only for
                // a successful response that has a body.
                response.body()?.let {
                    callback(it)
                }
            }

            // Network and conversion failures end here, so the caller's callback is never invoked
            // for them.
            override fun onFailure(call: Call<BaseRsp<List<NoviceUserTaskDTO>>>, t: Throwable) {
            }

        })
    }

    //新手任务 浏览客栈攻略
    fun browseStrategy(callback: (BaseRsp<Any?>) -> Unit) {
        getNewbieService().browseStrategy().enqueue(object : Callback<BaseRsp<Any?>> {
            override fun onResponse(call: Call<BaseRsp<Any?>>, response: Response<BaseRsp<Any?>>) {
                response.body()?.let {
                    callback(it)
                }
            }

            override fun onFailure(call: Call<BaseRsp<Any?>>, t: Throwable) {
            }

        })
    }

    //新手任务 是否浏览过客栈攻略
    fun isBrowseStrategy(callback: (BaseRsp<Any?>) -> Unit) {
        getNewbieService().isBrowseStrategy().enqueue(object : Callback<BaseRsp<Any?>> {
            override fun onResponse(call: Call<BaseRsp<Any?>>, response: Response<BaseRsp<Any?>>) {
                response.body()?.let {
                    callback(it)
                }
            }

            override fun onFailure(call: Call<BaseRsp<Any?>>, t: Throwable) {
            }

        })
    }

    //新手任务 分享好友 完成该任务
    fun invitationShare(callback: (BaseRsp<Any?>) -> Unit) {
        getNewbieService().invitationShare().enqueue(object : Callback<BaseRsp<Any?>> {
            override fun onResponse(call: Call<BaseRsp<Any?>>, response: Response<BaseRsp<Any?>>) {
                response.body()?.let {
                    callback(it)
                }
            }

            override fun onFailure(call: Call<BaseRsp<Any?>>, t: Throwable) {
            }

        })
    }


    /**
     * These overloads share names with the callback functions and differ only by taking no
     * parameter.
     */
    suspend fun getNewbieTask(): BaseRsp<List<NoviceUserTaskDTO>> {
        return withContext(Dispatchers.IO) {
            // execute blocks the thread, so it runs on Dispatchers.IO. A null body, for example on
            // an HTTP 500, throws NullPointerException through !!, and IOException from execute
            // reaches the caller.
            getNewbieService().getNewbieTask().execute().body()!!
        }
    }

    suspend fun browseStrategy(): BaseRsp<Any?> {
        return withContext(Dispatchers.IO) {
            getNewbieService().browseStrategy().execute().body()!!
        }
    }

    suspend fun isBrowseStrategy(): BaseRsp<Any?> {
        return withContext(Dispatchers.IO) {
            getNewbieService().isBrowseStrategy().execute().body()!!
        }
    }

    suspend fun invitationShare(): BaseRsp<Any?> {
        return withContext(Dispatchers.IO) {
            getNewbieService().invitationShare().execute().body()!!
        }
    }
}
