/*
 * Wraps the three message endpoints of MessageService in two calling styles: suspend functions
 * that run a blocking execute() on Dispatchers.IO and return the body, and overloads that enqueue
 * the call and pass the body to a lambda. Both styles reach the network through the messageService
 * getter, so EncryptRetrofitClient.instance must be set before any of them runs.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.ApiConfig
import com.melnerex.apiclient.apis.adcamp.client.EncryptRetrofitClient
import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetMessageReq
import com.melnerex.apiclient.apis.adcamp.models.MessageCountDTO
import com.melnerex.apiclient.apis.adcamp.models.MessageDTO
import com.melnerex.apiclient.apis.adcamp.models.QuickGetMessageReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object MessageApi {
    /**
     * A getter, not a stored value: each access calls getApiRetrofit and create anew, and the !!
     * throws NullPointerException while no client instance exists.
     */
    val messageService get() = EncryptRetrofitClient.instance!!.getApiRetrofit(ApiConfig.instance).create(MessageService::class.java)
    suspend fun getMessage(req: GetMessageReq) = withContext(Dispatchers.IO){
        // body() is null for a non-2xx status, and !! then throws NullPointerException in the
        // calling coroutine.
        messageService.getMessage(req).execute().body()!!
    }

    fun getMessage(req: GetMessageReq, callback: (BasePageRsp<MessageDTO>)->Unit){
        messageService.getMessage(req).enqueue(object : Callback<BasePageRsp<MessageDTO>>{
            override fun onResponse(call: Call<BasePageRsp<MessageDTO>>, response: Response<BasePageRsp<MessageDTO>>) {
                // onResponse also fires for HTTP error statuses, where body() is null, so the
                // lambda runs only for a successful parsed body.
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BasePageRsp<MessageDTO>>, t: Throwable) {
            }
        })
    }

    suspend fun getMessageNum() = withContext(Dispatchers.IO){
        messageService.getMessageNum().execute().body()!!
    }
    fun getMessageNum(callback: (BaseRsp<MessageCountDTO>)->Unit){
        messageService.getMessageNum().enqueue(object : Callback<BaseRsp<MessageCountDTO>>{
            override fun onResponse(call: Call<BaseRsp<MessageCountDTO>>, response: Response<BaseRsp<MessageCountDTO>>) {
                response.body()?.let(callback)

            }

            override fun onFailure(call: Call<BaseRsp<MessageCountDTO>>, t: Throwable) {
            }
        })
    }
    suspend fun quickGetMessage(req: QuickGetMessageReq) = withContext(Dispatchers.IO){
        messageService.quickGetMessage(req).execute().body()!!
    }

    /**
     * The quick endpoint returns its messages as a plain list in BaseRsp rather than as a page.
     */
    fun quickGetMessage(req: QuickGetMessageReq,callback: (BaseRsp<List<MessageDTO>>)->Unit){
        messageService.quickGetMessage(req).enqueue(object : Callback<BaseRsp<List<MessageDTO>>>{
            override fun onResponse(call: Call<BaseRsp<List<MessageDTO>>>, response: Response<BaseRsp<List<MessageDTO>>>) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BaseRsp<List<MessageDTO>>>, t: Throwable) {
            }
        })
    }
}
