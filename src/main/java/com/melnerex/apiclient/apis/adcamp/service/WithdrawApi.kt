/*
 * Exposes each call declared on WithdrawService in two styles: a callback form that enqueues the
 * Retrofit call and hands the parsed body to a lambda, and a suspend form that runs the same call
 * synchronously on Dispatchers.IO and returns the body. Both forms reach the service through the
 * withdrawService getter, which asks EncryptRetrofitClient for a Retrofit instance built from
 * ApiConfig and creates a proxy on every read. The object keeps no state of its own, so its
 * methods can be called in any order. Errors surface differently: the callback form never reports
 * them, while the suspend form throws to the calling coroutine.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.ApiConfig
import com.melnerex.apiclient.apis.adcamp.client.EncryptRetrofitClient
import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetSystemWithdrawInfoRsp
import com.melnerex.apiclient.apis.adcamp.models.SetAliPayAccountInfoReq
import com.melnerex.apiclient.apis.adcamp.models.SetWeChatAccountInfoReq
import com.melnerex.apiclient.apis.adcamp.models.SetWeChatAccountInfoRsp
import com.melnerex.apiclient.apis.adcamp.models.SubmitWithdrawRecodeReq
import com.melnerex.apiclient.apis.adcamp.models.SubmitWithdrawRecodeRsp
import com.melnerex.apiclient.apis.adcamp.models.SubmitWithdrawReq
import com.melnerex.apiclient.apis.adcamp.models.UserWithdrawDetailsReq
import com.melnerex.apiclient.apis.adcamp.models.UserWithdrawDetailsRsp
import com.melnerex.apiclient.apis.adcamp.models.UserWithdrawSettingRsp
import com.melnerex.apiclient.apis.adcamp.models.WithdrawListItemRsp
import com.melnerex.apiclient.apis.adcamp.models.WithdrawListReq

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each method below adapts the WithdrawService method of the same name, passing its request
 * through unchanged.
 */
object WithdrawApi {
    /**
     * The request is enqueued, so this returns at once; the lambda runs later from Retrofit's
     * Callback, and only when a body was parsed.
     */
    fun getSystemWithdrawInfo(callback: (BaseRsp<GetSystemWithdrawInfoRsp>) -> Unit) {
        withdrawService
            .getSystemWithdrawInfo()
            .enqueue(object : Callback<BaseRsp<GetSystemWithdrawInfoRsp>> {
                override fun onResponse(
                    call: Call<BaseRsp<GetSystemWithdrawInfoRsp>>,
                    response: Response<BaseRsp<GetSystemWithdrawInfoRsp>>
                ) {
                    // body() is null for a non-2xx status or a missing body, so in those cases the
                    // callback is not invoked and the caller gets no signal.
                    response.body()?.let { callback(it) }
                }

                // Network and conversion errors arrive here and the Throwable is dropped, so, as
                // with a null body, the callback never fires.
                override fun onFailure(call: Call<BaseRsp<GetSystemWithdrawInfoRsp>>, t: Throwable) {

                }
            })
    }

    fun getUserWithdrawAccountInfo(callback: (BaseRsp<UserWithdrawSettingRsp>) -> Unit) {
        withdrawService
            .getUserWithdrawAccountInfo()
            .enqueue(object : Callback<BaseRsp<UserWithdrawSettingRsp>> {
                override fun onResponse(
                    call: Call<BaseRsp<UserWithdrawSettingRsp>>,
                    response: Response<BaseRsp<UserWithdrawSettingRsp>>
                ) {
                    response.body()?.let { callback(it) }
                }

                override fun onFailure(call: Call<BaseRsp<UserWithdrawSettingRsp>>, t: Throwable) {

                }
            })
    }


    fun getUserWithdrawDetails(
        req: UserWithdrawDetailsReq,
        callback: (BaseRsp<UserWithdrawDetailsRsp>) -> Unit
    ) {
        withdrawService
            .getUserWithdrawDetails(req)
            .enqueue(object : Callback<BaseRsp<UserWithdrawDetailsRsp>> {
                override fun onResponse(
                    call: Call<BaseRsp<UserWithdrawDetailsRsp>>,
                    response: Response<BaseRsp<UserWithdrawDetailsRsp>>
                ) {
                    response.body()?.let { callback(it) }
                }

                override fun onFailure(call: Call<BaseRsp<UserWithdrawDetailsRsp>>, t: Throwable) {

                }
            })
    }


    /**
     * The pattern is the same as above, but the response type is BasePageRsp rather than BaseRsp,
     * so the lambda receives the paging wrapper directly.
     */
    fun getUserWithdrawList(req: WithdrawListReq, callback: (BasePageRsp<WithdrawListItemRsp>) -> Unit) {
        withdrawService
            .getUserWithdrawList(req)
            .enqueue(object : Callback<BasePageRsp<WithdrawListItemRsp>> {
                override fun onResponse(
                    call: Call<BasePageRsp<WithdrawListItemRsp>>,
                    response: Response<BasePageRsp<WithdrawListItemRsp>>
                ) {
                    response.body()?.let { callback(it) }
                }

                override fun onFailure(call: Call<BasePageRsp<WithdrawListItemRsp>>, t: Throwable) {

                }
            })
    }


    /**
     * The payload type is Any, so the response is not bound to a model class.
     */
    fun setAliPayAccountInfo(req: SetAliPayAccountInfoReq, callback: (BaseRsp<Any>) -> Unit) {
        withdrawService
            .setAliPayAccountInfo(req)
            .enqueue(object : Callback<BaseRsp<Any>> {
                override fun onResponse(
                    call: Call<BaseRsp<Any>>,
                    response: Response<BaseRsp<Any>>
                ) {
                    response.body()?.let { callback(it) }
                }

                override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {

                }
            })
    }

    /**
     * This overload takes no request and yields SetWeChatAccountInfoRsp. The overload further down
     * takes a SetWeChatAccountInfoReq, calls a different service method and yields BaseRsp<Any>.
     * Kotlin picks between them by the argument list.
     */
    fun setWeChatAccountInfo(callback: (BaseRsp<SetWeChatAccountInfoRsp>) -> Unit) {
        withdrawService
            .setWeChatAccountInfo()
            .enqueue(object : Callback<BaseRsp<SetWeChatAccountInfoRsp>> {
                override fun onResponse(
                    call: Call<BaseRsp<SetWeChatAccountInfoRsp>>,
                    response: Response<BaseRsp<SetWeChatAccountInfoRsp>>
                ) {
                    response.body()?.let { callback(it) }
                }

                override fun onFailure(call: Call<BaseRsp<SetWeChatAccountInfoRsp>>, t: Throwable) {

                }
            })
    }

    fun submitWithdrawApply(req: SubmitWithdrawRecodeReq, callback: (BaseRsp<SubmitWithdrawRecodeRsp>) -> Unit) {
        withdrawService
            .submitWithdrawApply(req)
            .enqueue(object : Callback<BaseRsp<SubmitWithdrawRecodeRsp>> {
                override fun onResponse(
                    call: Call<BaseRsp<SubmitWithdrawRecodeRsp>>,
                    response: Response<BaseRsp<SubmitWithdrawRecodeRsp>>
                ) {
                    response.body()?.let { callback(it) }
                }

                override fun onFailure(call: Call<BaseRsp<SubmitWithdrawRecodeRsp>>, t: Throwable) {

                }
            })
    }
    /**
     * This differs from submitWithdrawApply only in its request type, SubmitWithdrawReq instead of
     * SubmitWithdrawRecodeReq, and in the service method it calls. The response model is shared.
     */
    fun submitWithdrawApply2(req: SubmitWithdrawReq, callback: (BaseRsp<SubmitWithdrawRecodeRsp>) -> Unit) {
        withdrawService
            .submitWithdrawApply2(req)
            .enqueue(object : Callback<BaseRsp<SubmitWithdrawRecodeRsp>> {
                override fun onResponse(
                    call: Call<BaseRsp<SubmitWithdrawRecodeRsp>>,
                    response: Response<BaseRsp<SubmitWithdrawRecodeRsp>>
                ) {
                    response.body()?.let { callback(it) }
                }

                override fun onFailure(call: Call<BaseRsp<SubmitWithdrawRecodeRsp>>, t: Throwable) {

                }
            })
    }
    /**
     * This is the request-taking overload. Its callback gets an untyped payload, unlike the
     * no-argument version above.
     */
    fun setWeChatAccountInfo(req: SetWeChatAccountInfoReq, callback: (BaseRsp<Any>) -> Unit) {
        withdrawService
            .setWeChatAccountInfo(req)
            .enqueue(object : Callback<BaseRsp<Any>> {
                override fun onResponse(
                    call: Call<BaseRsp<Any>>,
                    response: Response<BaseRsp<Any>>
                ) {
                    response.body()?.let { callback(it) }
                }

                override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {

                }
            })
    }

    /**
     * The getter is computed on every read. It calls EncryptRetrofitClient.getInstance(), and the
     * !! throws NullPointerException if that returns null. It then has Retrofit create a new
     * WithdrawService proxy, so nothing is cached here.
     */
    val withdrawService: WithdrawService
        get() = EncryptRetrofitClient.getInstance()!!.getApiRetrofit(ApiConfig.getInstance())
            .create(WithdrawService::class.java)


    /**
     * This is the suspend counterpart of the callback method with the same name. The two overloads
     * are told apart because this one has no callback parameter.
     */
    suspend fun getSystemWithdrawInfo(): BaseRsp<GetSystemWithdrawInfoRsp> {
        // execute() blocks its thread until the HTTP exchange ends. Running it on the IO
        // dispatcher means the caller's coroutine suspends instead of blocking its own thread.
        return withContext(Dispatchers.IO) {
            // Here failures propagate: execute() throws IOException on a network error, and !!
            // throws NullPointerException when body() is null, for example on a non-2xx status.
            return@withContext withdrawService
                .getSystemWithdrawInfo()
                .execute()
                .body()!!
        }
    }

    suspend fun getUserWithdrawAccountInfo(): BaseRsp<UserWithdrawSettingRsp> {
        return withContext(Dispatchers.IO) {
            return@withContext withdrawService
                .getUserWithdrawAccountInfo()
                .execute()
                .body()!!
        }
    }


    suspend fun getUserWithdrawDetails(
        req: UserWithdrawDetailsReq
    ): BaseRsp<UserWithdrawDetailsRsp> {
        return withContext(Dispatchers.IO) {
            return@withContext withdrawService
                .getUserWithdrawDetails(req)
                .execute()
                .body()!!
        }
    }

    /**
     * The same !! rule applies, so an unsuccessful page request throws rather than yielding an
     * empty page.
     */
    suspend fun getUserWithdrawList(req: WithdrawListReq): BasePageRsp<WithdrawListItemRsp> {
        return withContext(Dispatchers.IO) {
            return@withContext withdrawService
                .getUserWithdrawList(req)
                .execute()
                .body()!!
        }
    }


    suspend fun setAliPayAccountInfo(req: SetAliPayAccountInfoReq): BaseRsp<Any> {
        return withContext(Dispatchers.IO) {
            return@withContext withdrawService
                .setAliPayAccountInfo(req)
                .execute()
                .body()!!
        }
    }

    /**
     * This no-argument overload calls a different service method from the one taking
     * SetWeChatAccountInfoReq below.
     */
    suspend fun setWeChatAccountInfo(): BaseRsp<SetWeChatAccountInfoRsp> {
        return withContext(Dispatchers.IO) {
            return@withContext withdrawService
                .setWeChatAccountInfo()
                .execute()
                .body()!!
        }
    }

    suspend fun submitWithdrawApply(req: SubmitWithdrawRecodeReq): BaseRsp<SubmitWithdrawRecodeRsp> {
        return withContext(Dispatchers.IO) {
            return@withContext withdrawService
                .submitWithdrawApply(req)
                .execute()
                .body()!!
        }
    }
    /**
     * It shares SubmitWithdrawRecodeRsp with submitWithdrawApply but sends a SubmitWithdrawReq
     * through submitWithdrawApply2.
     */
    suspend fun submitWithdrawApply2(req: SubmitWithdrawReq): BaseRsp<SubmitWithdrawRecodeRsp> {
        return withContext(Dispatchers.IO) {
            return@withContext withdrawService
                .submitWithdrawApply2(req)
                .execute()
                .body()!!
        }
    }

    /**
     * A null body or transport error is thrown inside withContext and rethrown to the suspending
     * caller, which must catch it.
     */
    suspend fun setWeChatAccountInfo(req: SetWeChatAccountInfoReq): BaseRsp<Any> {
        return withContext(Dispatchers.IO) {
            return@withContext withdrawService
                .setWeChatAccountInfo(req)
                .execute()
                .body()!!
        }
    }

}
