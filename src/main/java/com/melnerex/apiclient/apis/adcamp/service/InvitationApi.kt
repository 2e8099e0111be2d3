/*
 * Wraps the invitation endpoints of InvitationService in two styles. The callback style queues
 * each request on Retrofit, and the suspend style runs the same request blocking on the IO
 * dispatcher. Each request method first builds the service through getInvitationService, then
 * issues one call and hands back the decoded body. The callback methods pass on only non-null
 * bodies and drop failures, while the suspend methods return the body or throw. The object keeps
 * no state of its own, and every request goes through the client and config singletons.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.ApiConfig
import com.melnerex.apiclient.apis.adcamp.client.EncryptRetrofitClient
import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.BindInvitationCodeReq
import com.melnerex.apiclient.apis.adcamp.models.ClickSharedInvitationUrlReq
import com.melnerex.apiclient.apis.adcamp.models.InvitationAccountDTO
import com.melnerex.apiclient.apis.adcamp.models.InvitationBaseDTO
import com.melnerex.apiclient.apis.adcamp.models.InvitationRecodeDTO
import com.melnerex.apiclient.apis.adcamp.models.InvitationRecodeReq
import com.melnerex.apiclient.apis.adcamp.models.SharedInvitationUrlRecordRsp
import com.melnerex.apiclient.apis.adcamp.models.SharedInvitationUrlReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 邀请相关接口
 */
object InvitationApi {


    /**
     * Asks the encrypting client for a Retrofit built from the shared ApiConfig and creates a
     * service proxy from it, anew on every call. The !! throws NullPointerException if getInstance
     * returns null, so the client must be ready before any request is made.
     */
    fun getInvitationService(): InvitationService {
        return EncryptRetrofitClient.getInstance()!!.getApiRetrofit(ApiConfig.getInstance())
            .create(InvitationService::class.java)
    }

    // 获取邀请基础信息
    fun getInvitationBaseInfo(callback: (BaseRsp<InvitationBaseDTO>) -> Unit) {
        // enqueue sends the request off the calling thread and returns at once, and the result
        // arrives later through one of the two overrides.
        getInvitationService().getInvitationBaseInfo().enqueue(object : Callback<BaseRsp<InvitationBaseDTO>> {
            override fun onResponse(call: Call<BaseRsp<InvitationBaseDTO>>, response: Response<BaseRsp<InvitationBaseDTO>>) {
                // Retrofit yields a null body for a non-2xx status or an empty payload, so in
                // those cases the callback is skipped and the caller gets no signal at all.
                response.body()?.let(callback)
            }

            // Network and conversion errors end here, so a caller waiting on the callback never
            // hears of them. Every callback method in this object follows the same pattern.
            override fun onFailure(call: Call<BaseRsp<InvitationBaseDTO>>, t: Throwable) {
                // 失败时不回调
            }
        })
    }

    // 获取用户邀请信息
    fun getUserInvitationInfo(callback: (BaseRsp<InvitationAccountDTO>) -> Unit) {
        getInvitationService().getUserInvitationInfo().enqueue(object : Callback<BaseRsp<InvitationAccountDTO>> {
            override fun onResponse(call: Call<BaseRsp<InvitationAccountDTO>>, response: Response<BaseRsp<InvitationAccountDTO>>) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BaseRsp<InvitationAccountDTO>>, t: Throwable) {
                // 失败时不回调
            }
        })
    }

    // 查询邀请记录
    fun getInvitationRecode(req:InvitationRecodeReq,callback: (BasePageRsp<InvitationRecodeDTO>) -> Unit) {
        // Same pattern as the calls above, but the decoded body is the paged wrapper BasePageRsp
        // rather than BaseRsp.
        getInvitationService().getInvitationRecode(req).enqueue(object : Callback<BasePageRsp<InvitationRecodeDTO>> {
            override fun onResponse(call: Call<BasePageRsp<InvitationRecodeDTO>>, response: Response<BasePageRsp<InvitationRecodeDTO>>) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BasePageRsp<InvitationRecodeDTO>>, t: Throwable) {
                // 失败时不回调
            }
        })
    }

    // 通过邀请码绑定关系
    fun bindInvitationCode(req: BindInvitationCodeReq,callback: (BaseRsp<Any>) -> Unit) {
        // Shares its name with the suspend bindInvitationCode below, and Kotlin picks this
        // overload because it takes a callback.
        getInvitationService().bindInvitationCode(req).enqueue(object : Callback<BaseRsp<Any>> {
            override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
                // 失败时不回调
            }
        })
    }

    // 获取邀请分享链接信息
    fun getSharedInvitationUrlInfo(callback: (BaseRsp<SharedInvitationUrlRecordRsp>) -> Unit) {
        getInvitationService().getSharedInvitationUrlInfo().enqueue(object : Callback<BaseRsp<SharedInvitationUrlRecordRsp>> {
            override fun onResponse(call: Call<BaseRsp<SharedInvitationUrlRecordRsp>>, response: Response<BaseRsp<SharedInvitationUrlRecordRsp>>) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BaseRsp<SharedInvitationUrlRecordRsp>>, t: Throwable) {
                // 失败时不回调
            }
        })
    }

    // 点击分享链接记录
    fun clickSharedInvitationUrl(req: ClickSharedInvitationUrlReq,callback: (BaseRsp<Any>) -> Unit) {
        getInvitationService().clickSharedInvitationUrl(req).enqueue(object : Callback<BaseRsp<Any>> {
            override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
                // 失败时不回调
            }
        })
    }

    // 绑定邀请码（红包）
    fun bindInvitationCodeWithRedPacket(req: BindInvitationCodeReq,callback: (BaseRsp<Any>) -> Unit) {
        // Takes the same request type as bindInvitationCode, BindInvitationCodeReq, but calls a
        // separate service method.
        getInvitationService().bindInvitationCodeWithRedPacket(req).enqueue(object : Callback<BaseRsp<Any>> {
            override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
                // 失败时不回调
            }
        })
    }

    // 主动记录分享链接
    fun sharedInvitationUrl(req: SharedInvitationUrlReq,callback: (BaseRsp<Any>) -> Unit) {
        getInvitationService().sharedInvitationUrl(req).enqueue(object : Callback<BaseRsp<Any>> {
            override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
                // 失败时不回调
            }
        })
    }

    /**
     * execute blocks its thread, so withContext moves it onto Dispatchers.IO and the caller's
     * coroutine suspends instead of blocking. Exceptions thrown by execute propagate to the
     * caller.
     */
    suspend fun bindInvitationCode(req: BindInvitationCodeReq): BaseRsp<Any> = withContext(Dispatchers.IO) {
        // The !! turns a null body, as with a non-2xx status or an empty payload, into a
        // NullPointerException. Callers of every suspend method here should therefore catch
        // exceptions rather than check for null.
        getInvitationService().bindInvitationCode(req).execute().body()!!
    }

    suspend fun bindInvitationCodeWithRedPacket(req: BindInvitationCodeReq): BaseRsp<Any> = withContext(Dispatchers.IO) {
        getInvitationService().bindInvitationCodeWithRedPacket(req).execute().body()!!
    }

    suspend fun clickSharedInvitationUrl(req: ClickSharedInvitationUrlReq): BaseRsp<Any> = withContext(Dispatchers.IO) {
        getInvitationService().clickSharedInvitationUrl(req).execute().body()!!
    }

    suspend fun getInvitationBaseInfo(): BaseRsp<InvitationBaseDTO> = withContext(Dispatchers.IO) {
        getInvitationService().getInvitationBaseInfo().execute().body()!!
    }

    /**
     * Returns the paged wrapper BasePageRsp, unlike the other suspend methods, which return
     * BaseRsp.
     */
    suspend fun getInvitationRecode(req: InvitationRecodeReq): BasePageRsp<InvitationRecodeDTO> = withContext(Dispatchers.IO) {
        getInvitationService().getInvitationRecode(req).execute().body()!!
    }

    suspend fun getSharedInvitationUrlInfo(): BaseRsp<SharedInvitationUrlRecordRsp> = withContext(Dispatchers.IO) {
        getInvitationService().getSharedInvitationUrlInfo().execute().body()!!
    }

    suspend fun getUserInvitationInfo(): BaseRsp<InvitationAccountDTO> = withContext(Dispatchers.IO) {
        getInvitationService().getUserInvitationInfo().execute().body()!!
    }

    suspend fun sharedInvitationUrl(req: SharedInvitationUrlReq): BaseRsp<Any> = withContext(Dispatchers.IO) {
        // Sends the same request as the callback sharedInvitationUrl, but the body or any error
        // reaches the caller directly instead of being dropped.
        getInvitationService().sharedInvitationUrl(req).execute().body()!!
    }
}
