/*
 * Retrofit interface for a paged video listing: getVideos sends page and size as query parameters
 * and emits the response through an RxJava Observable.
 */
package com.melnerex.apiclient.apis.other.service

import com.melnerex.apiclient.apis.other.models.base.BasePageRsp
import com.melnerex.apiclient.apis.other.models.rsp.GetVideosRsp
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface APIService {

    @GET("/videos")
    fun getVideos(@Query("page") page: Int, @Query("size")size: Int): Observable<BasePageRsp<GetVideosRsp>>
}
