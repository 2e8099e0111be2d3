/*
 * Wraps the BannerService endpoints for banners, carousels and click counts in two calling styles.
 * Each callback method gets a service from getBannerService, enqueues the Retrofit call and passes
 * the parsed BaseRsp to the caller's lambda. Each suspend method runs the same call synchronously
 * on the IO dispatcher and returns the body. The object holds no fields of its own.
 * EncryptRetrofitClient.instance must be set before any method here runs, because every path goes
 * through getBannerService.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.ApiConfig
import com.melnerex.apiclient.apis.adcamp.client.EncryptRetrofitClient
import com.melnerex.apiclient.apis.adcamp.models.BannerDTO
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CarouselRsp
import com.melnerex.apiclient.apis.adcamp.models.PostClickCountReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object BannerApi {

    /**
     * Asynchronous form: the call is enqueued, so this returns at once and the lambda runs later
     * from Retrofit's callback.
     */
    fun getBanner(callback: (BaseRsp<List<BannerDTO>>) -> Unit) {
        getBannerService().getBanner().enqueue(object: Callback<BaseRsp<List<BannerDTO>>> {
            override fun onResponse(
                call: Call<BaseRsp<List<BannerDTO>>>,
                response: Response<BaseRsp<List<BannerDTO>>>
            ) {
                // Retrofit leaves body() null when the response is unsuccessful, so the lambda
                // runs only for a parsed successful response.
                response.body()?.let { rsp -> callback(rsp) }
            }

            override fun onFailure(call: Call<BaseRsp<List<BannerDTO>>>, t: Throwable) {

            }

        })
    }

    /**
     * Every request builds its interface here through Retrofit.create, on the Retrofit instance
     * that getApiRetrofit returns for the shared ApiConfig.instance.
     */
    fun getBannerService(): BannerService =
        EncryptRetrofitClient.instance!!.getApiRetrofit(ApiConfig.instance).create(BannerService::class.java)

    /**
     * Same enqueue-and-deliver pattern as getBanner, for the carousel list endpoint.
     */
    fun getCarouselList(callback: (BaseRsp<List<CarouselRsp>>) -> Unit) {
        getBannerService().getCarouselList().enqueue(object: Callback<BaseRsp<List<CarouselRsp>>> {
            override fun onResponse(call: Call<BaseRsp<List<CarouselRsp>>>, response: Response<BaseRsp<List<CarouselRsp>>>) {
                response.body()?.let { rsp -> callback(rsp) }
            }

            override fun onFailure(call: Call<BaseRsp<List<CarouselRsp>>>, t: Throwable) {

            }

        })
    }

    /**
     * Same pattern for the cash carousel endpoint, which returns the same CarouselRsp element
     * type.
     */
    fun getCashCarouselList(callback: (BaseRsp<List<CarouselRsp>>) -> Unit) {
        getBannerService().getCashCarouselList().enqueue(object: Callback<BaseRsp<List<CarouselRsp>>> {
            override fun onResponse(call: Call<BaseRsp<List<CarouselRsp>>>, response: Response<BaseRsp<List<CarouselRsp>>>) {
                response.body()?.let { rsp -> callback(rsp) }
            }

            override fun onFailure(call: Call<BaseRsp<List<CarouselRsp>>>, t: Throwable) {

            }

        })
    }

    /**
     * Same pattern for the sign-in carousel endpoint.
     */
    fun getSignInCarouselList(callback: (BaseRsp<List<CarouselRsp>>) -> Unit) {
        getBannerService().getSignInCarouselList().enqueue(object: Callback<BaseRsp<List<CarouselRsp>>> {
            override fun onResponse(call: Call<BaseRsp<List<CarouselRsp>>>, response: Response<BaseRsp<List<CarouselRsp>>>) {
                response.body()?.let { rsp -> callback(rsp) }
            }

            override fun onFailure(call: Call<BaseRsp<List<CarouselRsp>>>, t: Throwable) {

            }

        })
    }

    /**
     * Same pattern as getBanner, for the user center banners, which use BannerDTO.
     */
    fun getUserCenterBanner(callback: (BaseRsp<List<BannerDTO>>) -> Unit) {
        getBannerService().getUserCenterBanner().enqueue(object: Callback<BaseRsp<List<BannerDTO>>> {
            override fun onResponse(call: Call<BaseRsp<List<BannerDTO>>>, response: Response<BaseRsp<List<BannerDTO>>>) {
                response.body()?.let { rsp -> callback(rsp) }
            }

            override fun onFailure(call: Call<BaseRsp<List<BannerDTO>>>, t: Throwable) {

            }

        })
    }

    /**
     * Sends the PostClickCountReq as the request payload; the reply's data is typed Any because
     * this caller does not read it.
     */
    fun postClickCount(req: PostClickCountReq, callback: (BaseRsp<Any>) -> Unit) {
        getBannerService().postClickCount(req).enqueue(object: Callback<BaseRsp<Any>> {
            override fun onResponse(call: Call<BaseRsp<Any>>, response: Response<BaseRsp<Any>>) {
                response.body()?.let { rsp -> callback(rsp) }
            }

            override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {

            }

        })
    }


    /**
     * Coroutine counterparts start here, overloading the callback methods by parameter list, so
     * callers pick a style by whether they pass a lambda.
     */
    suspend fun getBanner() : BaseRsp<List<BannerDTO>>{
        return withContext(Dispatchers.IO){
            // execute() blocks the calling thread until the response arrives, which is why it is
            // wrapped in withContext(Dispatchers.IO) rather than run on the caller's dispatcher.
            getBannerService().getBanner().execute().body()!!
        }
    }

    suspend fun getCarouselList() : BaseRsp<List<CarouselRsp>>{
        return withContext(Dispatchers.IO){
            getBannerService().getCarouselList().execute().body()!!
        }
    }

    suspend fun getCashCarouselList() : BaseRsp<List<CarouselRsp>>{
        return withContext(Dispatchers.IO){
            getBannerService().getCashCarouselList().execute().body()!!
        }
    }

    suspend fun getSignInCarouselList() : BaseRsp<List<CarouselRsp>>{
        return withContext(Dispatchers.IO){
            getBannerService().getSignInCarouselList().execute().body()!!
        }
    }

    suspend fun getUserCenterBanner() : BaseRsp<List<BannerDTO>>{
        return withContext(Dispatchers.IO){
            getBannerService().getUserCenterBanner().execute().body()!!
        }
    }

    /**
     * Follows the same blocking execute on IO as the other suspend methods, with the request
     * object passed through.
     */
    suspend fun postClickCount(req: PostClickCountReq) : BaseRsp<Any>{
        return withContext(Dispatchers.IO){
            getBannerService().postClickCount(req).execute().body()!!
        }
    }
}
