/*
 * Declares Retrofit POST endpoints for a banner list, three carousel lists, a user-center banner
 * list and a click-count report, each answering with a BaseRsp envelope around its payload. The
 * Call variants run through execute or enqueue, while the Observable and Flowable variants need an
 * RxJava 2 call adapter factory registered on the Retrofit instance.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BannerDTO
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CarouselRsp
import com.melnerex.apiclient.apis.adcamp.models.PostClickCountReq
import io.reactivex.Flowable
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every endpoint is declared three times with the same path, returning Call, Observable or Flowable. Changing
 * a path means changing all three.
 */
interface BannerService {
    /**
     * The leading slash makes each path resolve against the host root of the base URL, so any path
     * segment in the base URL is dropped. List endpoints take a String body defaulting to empty,
     * so callers may pass nothing.
     */
    @POST("/banner/list")
    fun getBanner(@Body body: String = ""): Call<BaseRsp<List<BannerDTO>>>

    @POST("/banner/list")
    fun getBannerObservable(@Body body: String = ""): Observable<BaseRsp<List<BannerDTO>>>

    @POST("/banner/list")
    fun getBannerFlowable(@Body body: String = ""): Flowable<BaseRsp<List<BannerDTO>>>

    /**
     * All three carousel paths decode into the same List<CarouselRsp>, so changing CarouselRsp
     * affects the general, cash and sign-in carousels together.
     */
    @POST("/banner/carousel/list")
    fun getCarouselList(@Body body: String = ""): Call<BaseRsp<List<CarouselRsp>>>

    @POST("/banner/carousel/list")
    fun getCarouselListObservable(@Body body: String = ""): Observable<BaseRsp<List<CarouselRsp>>>

    @POST("/banner/carousel/list")
    fun getCarouselListFlowable(@Body body: String = ""): Flowable<BaseRsp<List<CarouselRsp>>>

    @POST("/banner/carousel/cash/list")
    fun getCashCarouselList(@Body body: String = ""): Call<BaseRsp<List<CarouselRsp>>>

    @POST("/banner/carousel/cash/list")
    fun getCashCarouselListObservable(@Body body: String = ""): Observable<BaseRsp<List<CarouselRsp>>>

    @POST("/banner/carousel/cash/list")
    fun getCashCarouselListFlowable(@Body body: String = ""): Flowable<BaseRsp<List<CarouselRsp>>>

    //签到
    @POST("/banner/carousel/sign_in/list")
    fun getSignInCarouselList(@Body body: String = ""): Call<BaseRsp<List<CarouselRsp>>>

    @POST("/banner/carousel/sign_in/list")
    fun getSignInCarouselListObservable(@Body body: String = ""): Observable<BaseRsp<List<CarouselRsp>>>

    @POST("/banner/carousel/sign_in/list")
    fun getSignInCarouselListFlowable(@Body body: String = ""): Flowable<BaseRsp<List<CarouselRsp>>>

    @POST("/banner/list_and_update")
    fun getUserCenterBanner(@Body body: String = ""): Call<BaseRsp<List<BannerDTO>>>

    @POST("/banner/list_and_update")
    fun getUserCenterBannerObservable(@Body body: String = ""): Observable<BaseRsp<List<BannerDTO>>>

    @POST("/banner/list_and_update")
    fun getUserCenterBannerFlowable(@Body body: String = ""): Flowable<BaseRsp<List<BannerDTO>>>

    //点击接口
    @POST("/banner/update_clicks")
    fun postClickCount(@Body req: PostClickCountReq): Call<BaseRsp<Any>>

    /**
     * Unlike the list calls, this body is required and typed, and the Any payload leaves the
     * response data untyped for callers.
     */
    @POST("/banner/update_clicks")
    fun postClickCountObservable(@Body req: PostClickCountReq): Observable<BaseRsp<Any>>

    @POST("/banner/update_clicks")
    fun postClickCountFlowable(@Body req: PostClickCountReq): Flowable<BaseRsp<Any>>

}
