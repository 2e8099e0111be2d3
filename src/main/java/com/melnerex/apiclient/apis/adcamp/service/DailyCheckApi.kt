/*
 * Exposes the daily check-in endpoints of a Retrofit service in two styles with the same names.
 * Callback functions queue the request asynchronously. Suspend functions run it as a blocking call
 * on the IO dispatcher. Every method reaches the network through dailyCheckService, whose getter
 * rebuilds the service from the EncryptRetrofitClient singleton on each read. Callback versions
 * pass on only non-null bodies and drop failures, while suspend versions return the body or throw.
 * The object keeps no fields of its own, so its methods need no particular call order.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.ApiConfig
import com.melnerex.apiclient.apis.adcamp.client.EncryptRetrofitClient
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.DailyCheckDTO
import com.melnerex.apiclient.apis.adcamp.models.SignInRsp
import com.melnerex.apiclient.apis.adcamp.models.TodaySignInDTO
import com.melnerex.apiclient.apis.adcamp.models.TodayWatchVideoSignInDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("unused")
object DailyCheckApi {
    /**
     * A getter without a backing field, so every read calls getApiRetrofit and create again. The
     * !! throws NullPointerException if EncryptRetrofitClient.instance is still null, so that
     * client must be set up before any method here runs.
     */
    val dailyCheckService: DailyCheckService
        get() = EncryptRetrofitClient.instance!!
            .getApiRetrofit(ApiConfig.instance)
            .create(DailyCheckService::class.java)

    /**
     * Returns at once after enqueue. The lambda runs later on Retrofit's callback executor, and at
     * most once, only when the onResponse branch below finds a body.
     */
    fun doubleSignIn(callback: (BaseRsp<SignInRsp>) -> Unit) {
        dailyCheckService.doubleSignIn().enqueue(object : Callback<BaseRsp<SignInRsp>> {
            // Left empty, so network errors and converter exceptions never reach the caller. From
            // the caller's side, a failed request looks the same as one that has not finished yet.
            override fun onFailure(call: Call<BaseRsp<SignInRsp>>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<BaseRsp<SignInRsp>>,
                response: Response<BaseRsp<SignInRsp>>
            ) {
                // Retrofit gives a null body() for non-2xx responses and for 204 or 205 replies.
                // Those cases end here silently, so the callback sees only successful responses
                // with content.
                response.body()?.let(callback)
            }

        })
    }

    fun getDailyCheck(callback: (BaseRsp<List<DailyCheckDTO>>) -> Unit) {
        dailyCheckService.getDailyCheck().enqueue(object : Callback<BaseRsp<List<DailyCheckDTO>>> {
            override fun onFailure(call: Call<BaseRsp<List<DailyCheckDTO>>>, t: Throwable) {

            }

            override fun onResponse(
                call: Call<BaseRsp<List<DailyCheckDTO>>>,
                response: Response<BaseRsp<List<DailyCheckDTO>>>
            ) {
                // Only a null body is filtered out. A successful reply whose list is empty still
                // reaches the callback and must be handled there.
                response.body()?.let(callback)
            }

        })
    }

    fun getDailyWatchVideoCheck(callback: (BaseRsp<List<DailyCheckDTO>>) -> Unit) {
        dailyCheckService.getDailyWatchVideoCheck()
            .enqueue(object : Callback<BaseRsp<List<DailyCheckDTO>>> {
                override fun onFailure(call: Call<BaseRsp<List<DailyCheckDTO>>>, t: Throwable) {
                }

                override fun onResponse(
                    call: Call<BaseRsp<List<DailyCheckDTO>>>,
                    response: Response<BaseRsp<List<DailyCheckDTO>>>
                ) {
                    response.body()?.let(callback)
                }

            })
    }

    fun getTodaySignInInfo(callback: (BaseRsp<TodaySignInDTO>) -> Unit) {
        dailyCheckService.getTodaySignInInfo().enqueue(object : Callback<BaseRsp<TodaySignInDTO>> {
            override fun onResponse(
                call: Call<BaseRsp<TodaySignInDTO>>,
                response: Response<BaseRsp<TodaySignInDTO>>
            ) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BaseRsp<TodaySignInDTO>>, t: Throwable) {

            }
        })
    }

    fun getTodayWatchVideoSignInInfo(callback: (BaseRsp<TodayWatchVideoSignInDTO>) -> Unit) {
        dailyCheckService.getTodayWatchVideoSignInInfo()
            .enqueue(object : Callback<BaseRsp<TodayWatchVideoSignInDTO>> {
                override fun onResponse(
                    call: Call<BaseRsp<TodayWatchVideoSignInDTO>>,
                    response: Response<BaseRsp<TodayWatchVideoSignInDTO>>
                ) {
                    response.body()?.let(callback)
                }

                override fun onFailure(call: Call<BaseRsp<TodayWatchVideoSignInDTO>>, t: Throwable) {

                }
            })
    }

    fun installSignIn(callback: (BaseRsp<SignInRsp>) -> Unit) {
        dailyCheckService.installSignIn().enqueue(object : Callback<BaseRsp<SignInRsp>> {
            override fun onFailure(call: Call<BaseRsp<SignInRsp>>, t: Throwable) {

            }

            override fun onResponse(
                call: Call<BaseRsp<SignInRsp>>,
                response: Response<BaseRsp<SignInRsp>>
            ) {
                response.body()?.let(callback)
            }

        })
    }

    fun restartSignIn(callback: (BaseRsp<SignInRsp>) -> Unit) {
        dailyCheckService.restartSignIn().enqueue(object : Callback<BaseRsp<SignInRsp>> {
            override fun onResponse(
                call: Call<BaseRsp<SignInRsp>>,
                response: Response<BaseRsp<SignInRsp>>
            ) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BaseRsp<SignInRsp>>, t: Throwable) {

            }
        })
    }

    fun signIn(callback: (BaseRsp<SignInRsp>) -> Unit) {
        dailyCheckService.signIn().enqueue(object : Callback<BaseRsp<SignInRsp>> {
            override fun onResponse(
                call: Call<BaseRsp<SignInRsp>>,
                response: Response<BaseRsp<SignInRsp>>
            ) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BaseRsp<SignInRsp>>, t: Throwable) {

            }

        })
    }

    fun supplement(callback: (BaseRsp<SignInRsp>) -> Unit) {
        dailyCheckService.supplement().enqueue(object : Callback<BaseRsp<SignInRsp>> {
            override fun onResponse(
                call: Call<BaseRsp<SignInRsp>>,
                response: Response<BaseRsp<SignInRsp>>
            ) {
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BaseRsp<SignInRsp>>, t: Throwable) {

            }
        })
    }

    fun todayShareInvitationUrl(callback: (BaseRsp<Any>) -> Unit) {
        dailyCheckService.todayShareInvitationUrl().enqueue(object : Callback<BaseRsp<Any>> {
            override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                // The payload type is Any, so its runtime class is whatever the converter built.
                // Callers must check it before casting.
                response.body()?.let(callback)
            }

            override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {

            }
        })
    }

    fun watchVideoSignIn(callback: (BaseRsp<SignInRsp>) -> Unit) {
        dailyCheckService.watchVideoSignIn().enqueue(object : Callback<BaseRsp<SignInRsp>> {
            override fun onFailure(call: Call<BaseRsp<SignInRsp>>, t: Throwable) {

            }

            override fun onResponse(
                call: Call<BaseRsp<SignInRsp>>,
                response: Response<BaseRsp<SignInRsp>>
            ) {
                response.body()?.let(callback)
            }
        })
    }

    /**
     * withContext(Dispatchers.IO) moves the blocking execute() off the caller's thread. execute()
     * throws IOException on network failure. body()!! throws NullPointerException for non-2xx or
     * empty responses, so callers need to handle both. Cancelling the coroutine does not abort a
     * blocking execute() that is already running.
     */
    suspend fun doubleSignIn(): BaseRsp<SignInRsp> = withContext(Dispatchers.IO) {
        dailyCheckService.doubleSignIn().execute().body()!!
    }

    /**
     * It shares its name with the callback overload. A call with no arguments inside a coroutine
     * resolves to this suspend version, and a call passing a lambda resolves to the callback one.
     */
    suspend fun getDailyCheck(): BaseRsp<List<DailyCheckDTO>> = withContext(Dispatchers.IO) {
        dailyCheckService.getDailyCheck().execute().body()!!
    }

    suspend fun getDailyWatchVideoCheck(): BaseRsp<List<DailyCheckDTO>> = withContext(Dispatchers.IO) {
        dailyCheckService.getDailyWatchVideoCheck().execute().body()!!
    }

    suspend fun getTodaySignInInfo(): BaseRsp<TodaySignInDTO> = withContext(Dispatchers.IO) {
        dailyCheckService.getTodaySignInInfo().execute().body()!!
    }

    suspend fun getTodayWatchVideoSignInInfo(): BaseRsp<TodayWatchVideoSignInDTO> = withContext(Dispatchers.IO) {
        dailyCheckService.getTodayWatchVideoSignInInfo().execute().body()!!
    }

    suspend fun installSignIn(): BaseRsp<SignInRsp> = withContext(Dispatchers.IO) {
        dailyCheckService.installSignIn().execute().body()!!
    }

    suspend fun restartSignIn(): BaseRsp<SignInRsp> = withContext(Dispatchers.IO) {
        dailyCheckService.restartSignIn().execute().body()!!
    }

    suspend fun signIn(): BaseRsp<SignInRsp> = withContext(Dispatchers.IO) {
        // Each call builds and sends a new request. Nothing here remembers earlier calls, so
        // retrying after an exception sends the sign-in request again.
        dailyCheckService.signIn().execute().body()!!
    }

    suspend fun supplement(): BaseRsp<SignInRsp> = withContext(Dispatchers.IO) {
        dailyCheckService.supplement().execute().body()!!
    }

    suspend fun todayShareInvitationUrl(): BaseRsp<Any> = withContext(Dispatchers.IO) {
        // As with the callback version, the returned payload has no fixed type until the caller
        // inspects it.
        dailyCheckService.todayShareInvitationUrl().execute().body()!!
    }

    suspend fun watchVideoSignIn(): BaseRsp<SignInRsp> = withContext(Dispatchers.IO) {
        // Like every suspend method here, it returns the whole BaseRsp wrapper rather than the
        // inner payload. Any status fields inside that wrapper are left for the caller to check.
        dailyCheckService.watchVideoSignIn().execute().body()!!
    }
}
