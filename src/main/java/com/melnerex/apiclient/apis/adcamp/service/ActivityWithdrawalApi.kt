/*
 * Wraps five withdrawal endpoints of ActivityWithdrawalService, each offered in two forms: a
 * callback form that enqueues the Retrofit call asynchronously, and a suspend form that runs it
 * blocking on Dispatchers.IO. Both forms reach the service through the activityWithdrawalService
 * getter. Callback forms pass on only a non-null body. Suspend forms return the body or throw.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.ApiConfig
import com.melnerex.apiclient.apis.adcamp.client.EncryptRetrofitClient
import com.melnerex.apiclient.apis.adcamp.models.ActivityWithdrawalListRsp
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CheckUserCanWithdrawalRsp
import com.melnerex.apiclient.apis.adcamp.models.GetFloatingWindowShowMoneyRsp
import com.melnerex.apiclient.apis.adcamp.models.LaunchActivityWithdrawalReq
import com.melnerex.apiclient.apis.adcamp.models.LaunchActivityWithdrawalRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ActivityWithdrawalApi {
    /**
     * This is a computed property, not a stored field, so each read calls getApiRetrofit and
     * create again. The !! throws NullPointerException if EncryptRetrofitClient.instance is null
     * at that moment.
     */
    val activityWithdrawalService: ActivityWithdrawalService
        get() = EncryptRetrofitClient.instance!!
            .getApiRetrofit(ApiConfig.instance)
            .create(ActivityWithdrawalService::class.java)

    fun checkUserCanWithdrawal(callback: (BaseRsp<CheckUserCanWithdrawalRsp>) -> Unit) {
        activityWithdrawalService.checkUserCanWithdrawal().enqueue(object : Callback<BaseRsp<CheckUserCanWithdrawalRsp>> {
            override fun onResponse(call: Call<BaseRsp<CheckUserCanWithdrawalRsp>>, response: Response<BaseRsp<CheckUserCanWithdrawalRsp>>) {
                // Retrofit's body() is null for non-2xx responses or an empty body, and in that
                // case the callback is never invoked.
                response.body()?.let { callback(it) }
            }

            // Network and conversion errors arrive here and end without calling the callback, so
            // the caller hears nothing back.
            override fun onFailure(call: Call<BaseRsp<CheckUserCanWithdrawalRsp>>, t: Throwable) {

            }
        })
    }

    fun getActivityWithdrawalList(callback: (BaseRsp<List<ActivityWithdrawalListRsp>>) -> Unit) {
        activityWithdrawalService.getActivityWithdrawalList().enqueue(object : Callback<BaseRsp<List<ActivityWithdrawalListRsp>>> {
            override fun onResponse(call: Call<BaseRsp<List<ActivityWithdrawalListRsp>>>, response: Response<BaseRsp<List<ActivityWithdrawalListRsp>>>) {
                // Same rule as above: only a non-null body reaches the callback, and that list may
                // be empty.
                response.body()?.let { callback(it) }
            }

            override fun onFailure(call: Call<BaseRsp<List<ActivityWithdrawalListRsp>>>, t: Throwable) {

            }
        })
    }

    fun getFloatingWindowShowMoney(callback: (BaseRsp<GetFloatingWindowShowMoneyRsp>) -> Unit) {
        activityWithdrawalService.getFloatingWindowShowMoney().enqueue(object : Callback<BaseRsp<GetFloatingWindowShowMoneyRsp>> {
            override fun onResponse(call: Call<BaseRsp<GetFloatingWindowShowMoneyRsp>>, response: Response<BaseRsp<GetFloatingWindowShowMoneyRsp>>) {
                response.body()?.let { callback(it) }
            }

            override fun onFailure(call: Call<BaseRsp<GetFloatingWindowShowMoneyRsp>>, t: Throwable) {

            }
        })
    }

    /**
     * The request object is passed to the service unchanged.
     */
    fun launchActivityWithdrawal(req: LaunchActivityWithdrawalReq, callback: (BaseRsp<LaunchActivityWithdrawalRsp>) -> Unit) {
        activityWithdrawalService.launchActivityWithdrawal(req).enqueue(object : Callback<BaseRsp<LaunchActivityWithdrawalRsp>> {
            override fun onResponse(call: Call<BaseRsp<LaunchActivityWithdrawalRsp>>, response: Response<BaseRsp<LaunchActivityWithdrawalRsp>>) {
                response.body()?.let { callback(it) }
            }

            override fun onFailure(call: Call<BaseRsp<LaunchActivityWithdrawalRsp>>, t: Throwable) {

            }
        })
    }

    /**
     * Takes the same request type as launchActivityWithdrawal, and the payload is left untyped as
     * Any.
     */
    fun prejudgeActivityWithdrawal(req: LaunchActivityWithdrawalReq, callback: (BaseRsp<Any>) -> Unit) {
        activityWithdrawalService.prejudgeActivityWithdrawal(req).enqueue(object : Callback<BaseRsp<Any>> {
            override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                response.body()?.let { callback(it) }
            }

            override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {

            }
        })
    }


    /**
     * execute() blocks the calling thread, so withContext moves it to the IO pool. The !! throws
     * NullPointerException whenever body() is null, for example on an error status. An IOException
     * from execute propagates to the caller.
     */
    suspend fun checkUserCanWithdrawal(): BaseRsp<CheckUserCanWithdrawalRsp> {
        return withContext(Dispatchers.IO) {
            activityWithdrawalService.checkUserCanWithdrawal().execute().body()!!
        }
    }

    /**
     * An overload of the callback version, distinguished by having no callback parameter.
     */
    suspend fun getActivityWithdrawalList(): BaseRsp<List<ActivityWithdrawalListRsp>> {
        return withContext(Dispatchers.IO) {
            activityWithdrawalService.getActivityWithdrawalList().execute().body()!!
        }
    }

    /**
     * Has the same failure behaviour as checkUserCanWithdrawal: it throws rather than staying
     * silent.
     */
    suspend fun getFloatingWindowShowMoney(): BaseRsp<GetFloatingWindowShowMoneyRsp> {
        return withContext(Dispatchers.IO) {
            activityWithdrawalService.getFloatingWindowShowMoney().execute().body()!!
        }
    }

    /**
     * A failed or null response throws here, so the caller cannot confuse it with a launch that
     * never ran.
     */
    suspend fun launchActivityWithdrawal(req: LaunchActivityWithdrawalReq): BaseRsp<LaunchActivityWithdrawalRsp> {
        return withContext(Dispatchers.IO) {
            activityWithdrawalService.launchActivityWithdrawal(req).execute().body()!!
        }
    }

    suspend fun prejudgeActivityWithdrawal(req: LaunchActivityWithdrawalReq): BaseRsp<Any> {
        return withContext(Dispatchers.IO) {
            // The !! applies as in the other suspend forms, even though the payload type is Any.
            activityWithdrawalService.prejudgeActivityWithdrawal(req).execute().body()!!
        }
    }
}
