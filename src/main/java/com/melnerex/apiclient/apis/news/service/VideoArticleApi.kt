/*
 * Wraps a Retrofit service for video articles in two calling styles that send the same requests.
 * The callback methods enqueue the call and pass the parsed body to the caller's lambda. The
 * suspend methods run the call synchronously on the IO dispatcher and return the body. Every
 * method gets its service proxy through videoArticleService, which builds it from
 * EncryptRetrofitClient and ApiConfig.instance each time it is read. Callback methods report
 * nothing on a failed call or a null body, while suspend methods throw.
 */
package com.melnerex.apiclient.apis.news.service

import com.melnerex.apiclient.apis.news.ApiConfig
import com.melnerex.apiclient.apis.news.client.EncryptRetrofitClient
import com.melnerex.apiclient.apis.news.models.BasePageRsp
import com.melnerex.apiclient.apis.news.models.BaseRsp
import com.melnerex.apiclient.apis.news.models.GetVideoArticleDetailsReqDTO
import com.melnerex.apiclient.apis.news.models.GetVideoArticleRecommendReqDTO
import com.melnerex.apiclient.apis.news.models.GetVideoArticleRowsReqDTO
import com.melnerex.apiclient.apis.news.models.VideoArticleCategoryDTO
import com.melnerex.apiclient.apis.news.models.VideoArticleCategoryReq
import com.melnerex.apiclient.apis.news.models.VideoArticleIncrementPlayReq
import com.melnerex.apiclient.apis.news.models.VideoArticleRowDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object VideoArticleApi {

    /**
     * This is a getter, not a stored field, so each read calls getInstance() and create() again
     * and returns a new proxy. The !! throws NullPointerException if getInstance() returns null,
     * and that happens before any request is sent.
     */
    val videoArticleService: VideoArticleService get() =
        EncryptRetrofitClient.getInstance()!!.getApiRetrofit(ApiConfig.instance)
                .create(VideoArticleService::class.java)

    /**
     * The callback runs at most once, and only when the response has a body, so a caller waiting
     * on it gets no signal on error.
     */
    fun getCategories(req: VideoArticleCategoryReq, callback: (BaseRsp<List<VideoArticleCategoryDTO>>)->Unit) {
        videoArticleService.getCategories(req).also {
            it.enqueue(object : Callback<BaseRsp<List<VideoArticleCategoryDTO>>> {
                override fun onResponse(
                    call: Call<BaseRsp<List<VideoArticleCategoryDTO>>>,
                    response: Response<BaseRsp<List<VideoArticleCategoryDTO>>>
                ) {
                    // Retrofit gives a null body for non-2xx responses, so for example a 404 or
                    // 500 reply ends here without calling back.
                    response.body()?.also {
                        callback.invoke(it)
                    }
                }

                override fun onFailure(
                    call: Call<BaseRsp<List<VideoArticleCategoryDTO>>>,
                    t: Throwable
                ) {

                }
            })
        }
    }

    /**
     * Uses the same enqueue pattern as getCategories, but with a single VideoArticleRowDTO instead
     * of a list.
     */
    fun getDetails(req: GetVideoArticleDetailsReqDTO, callback: (BaseRsp<VideoArticleRowDTO>)->Unit) {
        videoArticleService.getDetails(req).also {
            it.enqueue(object : Callback<BaseRsp<VideoArticleRowDTO>> {
                override fun onResponse(
                    call: Call<BaseRsp<VideoArticleRowDTO>>,
                    response: Response<BaseRsp<VideoArticleRowDTO>>
                ) {
                    response.body()?.also {
                        callback.invoke(it)
                    }
                }

                override fun onFailure(
                    call: Call<BaseRsp<VideoArticleRowDTO>>,
                    t: Throwable
                ) {

                }
            })
        }
    }

    /**
     * Delivers a list of rows, and invokes the callback only for non-null bodies, like the other
     * callback methods.
     */
    fun getRecommend(req: GetVideoArticleRecommendReqDTO, callback: (BaseRsp<List<VideoArticleRowDTO>>)->Unit) {
        videoArticleService.getRecommend(req).also {
            it.enqueue(object : Callback<BaseRsp<List<VideoArticleRowDTO>>> {
                override fun onResponse(
                    call: Call<BaseRsp<List<VideoArticleRowDTO>>>,
                    response: Response<BaseRsp<List<VideoArticleRowDTO>>>
                ) {
                    response.body()?.also {
                        callback.invoke(it)
                    }
                }

                override fun onFailure(
                    call: Call<BaseRsp<List<VideoArticleRowDTO>>>,
                    t: Throwable
                ) {

                }
            })
        }
    }

    /**
     * This is the only method whose reply uses BasePageRsp, the paged wrapper, instead of BaseRsp.
     */
    fun getRows(req: GetVideoArticleRowsReqDTO, callback: (BasePageRsp<VideoArticleRowDTO>)->Unit) {
        videoArticleService.getRows(req).also {
            it.enqueue(object : Callback<BasePageRsp<VideoArticleRowDTO>> {
                override fun onResponse(
                    call: Call<BasePageRsp<VideoArticleRowDTO>>,
                    response: Response<BasePageRsp<VideoArticleRowDTO>>
                ) {
                    response.body()?.also {
                        callback.invoke(it)
                    }
                }

                override fun onFailure(
                    call: Call<BasePageRsp<VideoArticleRowDTO>>,
                    t: Throwable
                ) {
                }
            })
        }
    }

    /**
     * The reply payload is typed Any, so callers should read only the BaseRsp envelope and not a
     * specific data shape.
     */
    fun incrementPlay(req: VideoArticleIncrementPlayReq, callback: (BaseRsp<Any>)->Unit) {
        videoArticleService.incrementPlay(req).also {
            it.enqueue(object : Callback<BaseRsp<Any>> {
                override fun onResponse(
                    call: Call<BaseRsp<Any>>,
                    response: Response<BaseRsp<Any>>
                ) {
                    response.body()?.also {
                        callback.invoke(it)
                    }
                }

                override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {

                }
            })
        }
    }

    /**
     * Takes no request object, and the service call itself has no parameters.
     */
    fun refreshCacheData(callback: (BaseRsp<Any>)->Unit) {
        videoArticleService.refreshCacheData().also {
            it.enqueue(object : Callback<BaseRsp<Any>> {
                override fun onResponse(
                    call: Call<BaseRsp<Any>>,
                    response: Response<BaseRsp<Any>>
                ) {
                    response.body()?.also {
                        callback.invoke(it)
                    }
                }

                override fun onFailure(call: Call<BaseRsp<Any>>, t: Throwable) {
                }
            })
        }
    }

    /**
     * This overload differs from the callback version only by its missing lambda parameter.
     * withContext(Dispatchers.IO) moves the blocking execute() off the caller's thread. An
     * IOException from execute() reaches the calling coroutine, and so does the
     * NullPointerException from !! when a non-2xx reply leaves the body null.
     */
    suspend fun getCategories(req: VideoArticleCategoryReq) = withContext(Dispatchers.IO) {
        videoArticleService.getCategories(req).execute().body()!!
    }

    /**
     * Returns BaseRsp<Any>, inferred from the service call, so the caller gets only the envelope.
     */
    suspend fun incrementPlay(req: VideoArticleIncrementPlayReq) = withContext(Dispatchers.IO) {
        videoArticleService.incrementPlay(req).execute().body()!!
    }

    suspend fun getDetails(req: GetVideoArticleDetailsReqDTO) = withContext(Dispatchers.IO) {
        videoArticleService.getDetails(req).execute().body()!!
    }

    /**
     * Returns the BasePageRsp from getRows, and the page fields come back exactly as the server
     * sent them.
     */
    suspend fun getRows(req: GetVideoArticleRowsReqDTO) = withContext(Dispatchers.IO) {
        videoArticleService.getRows(req).execute().body()!!
    }

    suspend fun getRecommend(req: GetVideoArticleRecommendReqDTO) = withContext(Dispatchers.IO) {
        videoArticleService.getRecommend(req).execute().body()!!
    }

    /**
     * Uses the same blocking-on-IO pattern with no request argument, and throws rather than
     * returning null when the body is missing.
     */
    suspend fun refreshCacheData() = withContext(Dispatchers.IO) {
        videoArticleService.refreshCacheData().execute().body()!!
    }

}
