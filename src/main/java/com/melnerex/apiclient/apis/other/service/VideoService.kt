/*
 * Retrofit interface for the paged video listing that also sends a key query parameter along with
 * page and size.
 */
package com.melnerex.apiclient.apis.other.service

import com.melnerex.apiclient.apis.other.models.base.BasePageRsp
import com.melnerex.apiclient.apis.other.models.rsp.GetVideosRsp
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface VideoService {

    @GET("/videos")
    fun getVideos(@Query("page") page: Int, @Query("size")size: Int,
                  @Query("key") key: String): Observable<BasePageRsp<GetVideosRsp>>
}
