/*
 * Retrofit test endpoints that fetch the same root path in three forms: a plain Call, an RxJava
 * Observable and an RxJava Flowable, each with a String body.
 */
package com.melnerex.apiclient.apis.other.service

import io.reactivex.Flowable
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers

interface TestService {

    @Headers("real_url:http://www.baidu.com")
    @GET("/")
    fun getBaidu(): Call<String>

    @Headers("real_url:http://www.baidu.com")
    @GET("/")
    fun getObservableBaidu(): Observable<String>

    @Headers("real_url:http://www.baidu.com")
    @GET("/")
    fun getFlowableBaidu(): Flowable<String>

}
