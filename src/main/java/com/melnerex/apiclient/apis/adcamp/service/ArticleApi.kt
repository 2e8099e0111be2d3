/*
 * Wraps each ArticleService endpoint in two entry points: a callback function that enqueues the
 * Retrofit call, and a suspend function that runs it synchronously on Dispatchers.IO. Every
 * function gets its service through articleService, which rebuilds it from EncryptRetrofitClient
 * and ApiConfig.instance on each read. The callback forms pass on only a non-null decoded BaseRsp
 * and never report HTTP errors or network failures, while the suspend forms return the body or
 * throw. EncryptRetrofitClient.instance must be set before any function here is called, or the !!
 * in articleService throws NullPointerException.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.ApiConfig
import com.melnerex.apiclient.apis.adcamp.client.EncryptRetrofitClient
import com.melnerex.apiclient.apis.adcamp.models.ApplyTheTaskRsp
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CompleteTheTaskRsp
import com.melnerex.apiclient.apis.adcamp.models.DoTheTaskReq
import com.melnerex.apiclient.apis.adcamp.models.DoubleRewardReq
import com.melnerex.apiclient.apis.adcamp.models.GetMorProfitStrategyRsp
import com.melnerex.apiclient.apis.adcamp.models.GetSearchWordOptimizePrizeReq
import com.melnerex.apiclient.apis.adcamp.models.MorProfitTaskListClassifyDTO
import com.melnerex.apiclient.apis.adcamp.models.ReceiveBrowserRewardRep
import com.melnerex.apiclient.apis.adcamp.models.ReceiveBrowserRewardRsp
import com.melnerex.apiclient.apis.adcamp.models.ReportBrowsingHistoryReq
import com.melnerex.apiclient.apis.adcamp.models.ReportBrowsingHistoryRsp
import com.melnerex.apiclient.apis.adcamp.models.SearchWordOptimizeReq
import com.melnerex.apiclient.apis.adcamp.models.SearchWordOptimizeRsp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A singleton holding no mutable state of its own; each function builds its own Call, so the
 * functions can be called in any order.
 */
object ArticleApi {

    /**
     * Custom getter with no backing field: every read calls getApiRetrofit and create again, so
     * each function below works on a newly created service proxy rather than a cached one.
     */
    val articleService get() : ArticleService = EncryptRetrofitClient.instance!!.getApiRetrofit(ApiConfig.instance).create(ArticleService::class.java)

    /**
     * 上报浏览记录
     */
    fun reportArticleBrowsingHistory(req : ReportBrowsingHistoryReq, callback: (rsp : BaseRsp<ReportBrowsingHistoryRsp>) -> Unit) {
        // A Retrofit Call can be run only once, so a new one is built on every invocation;
        // enqueueing an already executed Call would throw IllegalStateException.
        val call = articleService.reportArticleBrowsingHistory(req)
        // enqueue returns at once and the response arrives later on Retrofit's callback thread, so
        // callback has not run yet when this function returns.
        call.enqueue(object : Callback<BaseRsp<ReportBrowsingHistoryRsp>> {
            override fun onResponse(
                call: Call<BaseRsp<ReportBrowsingHistoryRsp>>,
                response: Response<BaseRsp<ReportBrowsingHistoryRsp>>
            ) {
                // Retrofit's body() is null for non-2xx responses, whose content sits in
                // errorBody() instead, and it can also be null for an empty 2xx body; both cases
                // end here without calling callback.
                val rsp = response.body()
                if (rsp != null) {
                    callback(rsp)
                }
            }

            // Empty handler: timeouts, connection errors and conversion failures all land here, so
            // callback is never invoked and the caller receives no signal at all.
            override fun onFailure(call: Call<BaseRsp<ReportBrowsingHistoryRsp>>, t: Throwable) {

            }
        })
    }

    /**
     * Suspend counterpart: it returns the decoded body directly, and both an IOException from
     * execute() and a NullPointerException from a null body propagate to the calling coroutine.
     */
    suspend fun reportArticleBrowsingHistory(req : ReportBrowsingHistoryReq) : BaseRsp<ReportBrowsingHistoryRsp> {
        // withContext moves the blocking execute() onto an IO thread, so a coroutine running on a
        // main-thread dispatcher is not blocked while it waits.
        return withContext(Dispatchers.IO) {
            articleService.reportArticleBrowsingHistory(
                req
            ).execute().body()!!
        }
    }

    /**
     * 执行任务
     */
    fun applyTheTask(req : DoTheTaskReq, callback: (rsp : BaseRsp<ApplyTheTaskRsp>) -> Unit) {
        // Same enqueue pattern as reportArticleBrowsingHistory; only a non-null
        // BaseRsp<ApplyTheTaskRsp> reaches callback.
        val call = articleService.applyTheTask(req)
        call.enqueue(object : Callback<BaseRsp<ApplyTheTaskRsp>> {
            override fun onResponse(
                call: Call<BaseRsp<ApplyTheTaskRsp>>,
                response: Response<BaseRsp<ApplyTheTaskRsp>>
            ) {
                val rsp = response.body()
                if (rsp != null) {
                    callback(rsp)
                }
            }

            override fun onFailure(call: Call<BaseRsp<ApplyTheTaskRsp>>, t: Throwable) {

            }
        })
    }

    /**
     * If the server answers with a non-2xx status, body() is null and the !! throws
     * NullPointerException instead of returning an error BaseRsp.
     */
    suspend fun applyTheTask(req : DoTheTaskReq) : BaseRsp<ApplyTheTaskRsp> {
        return withContext(Dispatchers.IO) {
            articleService.applyTheTask(
                req
            ).execute().body()!!
        }
    }


    /**
     * 完成任务
     */
    fun completeTheTask(req : DoTheTaskReq, callback: (rsp : BaseRsp<CompleteTheTaskRsp>) -> Unit) {
        // Takes the same DoTheTaskReq type as applyTheTask, so one request object can serve both
        // calls; only the ArticleService endpoint and the response type differ.
        val call = articleService.completeTheTask(req)
        call.enqueue(object : Callback<BaseRsp<CompleteTheTaskRsp>> {
            override fun onResponse(
                call: Call<BaseRsp<CompleteTheTaskRsp>>,
                response: Response<BaseRsp<CompleteTheTaskRsp>>
            ) {
                val rsp = response.body()
                if (rsp != null) {
                    callback(rsp)
                }
            }

            override fun onFailure(call: Call<BaseRsp<CompleteTheTaskRsp>>, t: Throwable) {

            }
        })
    }

    /**
     * Blocks an IO thread until the reply arrives; a failed call surfaces as an exception here
     * rather than as a missing callback.
     */
    suspend fun completeTheTask(req : DoTheTaskReq) : BaseRsp<CompleteTheTaskRsp> {
        return withContext(Dispatchers.IO) {
            articleService.completeTheTask(
                req
            ).execute().body()!!
        }
    }

    /**
     * 双倍奖励
     */
    fun doubleReward(req : DoubleRewardReq, callback: (rsp : BaseRsp<Any?>) -> Unit) {
        // The payload has no declared type, so callback receives whatever the converter produces
        // for it, and callers must check its runtime type themselves.
        val call = articleService.doubleReward(req)
        call.enqueue(object : Callback<BaseRsp<Any?>> {
            override fun onResponse(call: Call<BaseRsp<Any?>>, response: Response<BaseRsp<Any?>>) {
                val rsp = response.body()
                if (rsp != null) {
                    callback(rsp)
                }
            }

            override fun onFailure(call: Call<BaseRsp<Any?>>, t: Throwable) {

            }
        })
    }

    /**
     * The payload inside may be absent.
     */
    suspend fun doubleReward(req : DoubleRewardReq) : BaseRsp<Any?> {
        return withContext(Dispatchers.IO) {
            articleService.doubleReward(
                req
            ).execute().body()!!
        }
    }

    /**
     * 获取热词
     */
    fun getHotWord(callback: (rsp : BaseRsp<List<String>>) -> Unit) {
        // No request argument is sent. Only a null envelope is filtered, so an empty list still
        // reaches callback unchanged.
        val call = articleService.getHotWord()
        call.enqueue(object : Callback<BaseRsp<List<String>>> {
            override fun onResponse(
                call: Call<BaseRsp<List<String>>>,
                response: Response<BaseRsp<List<String>>>
            ) {
                val rsp = response.body()
                if (rsp != null) {
                    callback(rsp)
                }
            }

            override fun onFailure(call: Call<BaseRsp<List<String>>>, t: Throwable) {

            }
        })
    }

    suspend fun getHotWord() : BaseRsp<List<String>> {
        return withContext(Dispatchers.IO) {
            articleService.getHotWord(
            ).execute().body()!!
        }
    }

    /**
     * 增收策略（收益策略指南）
     */
    fun getMorProfitStrategy(callback: (rsp : BaseRsp<GetMorProfitStrategyRsp>) -> Unit) {
        // Like getHotWord, this takes no request and hands the GetMorProfitStrategyRsp envelope to
        // callback exactly as decoded.
        val call = articleService.getMorProfitStrategy()
        call.enqueue(object : Callback<BaseRsp<GetMorProfitStrategyRsp>> {
            override fun onResponse(
                call: Call<BaseRsp<GetMorProfitStrategyRsp>>,
                response: Response<BaseRsp<GetMorProfitStrategyRsp>>
            ) {
                val rsp = response.body()
                if (rsp != null) {
                    callback(rsp)
                }
            }

            override fun onFailure(call: Call<BaseRsp<GetMorProfitStrategyRsp>>, t: Throwable) {

            }
        })
    }

    suspend fun getMorProfitStrategy() : BaseRsp<GetMorProfitStrategyRsp> {
        return withContext(Dispatchers.IO) {
            articleService.getMorProfitStrategy(
            ).execute().body()!!
        }
    }

    /**
     * 增收任务（任务列表）
     */
    fun getMorProfitTaskList(callback: (rsp : BaseRsp<List<MorProfitTaskListClassifyDTO>>) -> Unit) {
        // The list of MorProfitTaskListClassifyDTO is forwarded whole, with no filtering or
        // sorting applied here.
        val call = articleService.getMorProfitTaskList()
        call.enqueue(object : Callback<BaseRsp<List<MorProfitTaskListClassifyDTO>>> {
            override fun onResponse(
                call: Call<BaseRsp<List<MorProfitTaskListClassifyDTO>>>,
                response: Response<BaseRsp<List<MorProfitTaskListClassifyDTO>>>
            ) {
                val rsp = response.body()
                if (rsp != null) {
                    callback(rsp)
                }
            }

            override fun onFailure(call: Call<BaseRsp<List<MorProfitTaskListClassifyDTO>>>, t: Throwable) {

            }
        })
    }

    /**
     * Returns the same envelope as the callback form, but throws where that form would stay
     * silent.
     */
    suspend fun getMorProfitTaskList() : BaseRsp<List<MorProfitTaskListClassifyDTO>> {
        return withContext(Dispatchers.IO) {
            articleService.getMorProfitTaskList(
            ).execute().body()!!
        }
    }

    /**
     * 获取搜索词优化奖励
     */
    fun getSearchWordOptimizePrize(req : GetSearchWordOptimizePrizeReq, callback: (rsp : BaseRsp<Any?>) -> Unit) {
        // Shares the BaseRsp<Any?> shape with doubleReward, so only the envelope fields are typed
        // and the payload needs a runtime check.
        val call = articleService.getSearchWordOptimizePrize(req)
        call.enqueue(object : Callback<BaseRsp<Any?>> {
            override fun onResponse(call: Call<BaseRsp<Any?>>, response: Response<BaseRsp<Any?>>) {
                val rsp = response.body()
                if (rsp != null) {
                    callback(rsp)
                }
            }

            override fun onFailure(call: Call<BaseRsp<Any?>>, t: Throwable) {

            }
        })
    }

    /**
     * Declares BaseRsp<Any?>, the same as the suspend doubleReward. A missing body throws
     * NullPointerException instead of returning null.
     */
    suspend fun getSearchWordOptimizePrize(req : GetSearchWordOptimizePrizeReq) : BaseRsp<Any?> {
        return withContext(Dispatchers.IO) {
            articleService.getSearchWordOptimizePrize(
                req
            ).execute().body()!!
        }
    }

    /**
     * 领取浏览奖励
     */
    fun receiveBrowserReward(req : ReceiveBrowserRewardRep, callback: (rsp : BaseRsp<ReceiveBrowserRewardRsp>) -> Unit) {
        // The ReceiveBrowserRewardRep request goes to the service as given; nothing here checks
        // its fields before sending.
        val call = articleService.receiveBrowserReward(req)
        call.enqueue(object : Callback<BaseRsp<ReceiveBrowserRewardRsp>> {
            override fun onResponse(
                call: Call<BaseRsp<ReceiveBrowserRewardRsp>>,
                response: Response<BaseRsp<ReceiveBrowserRewardRsp>>
            ) {
                val rsp = response.body()
                if (rsp != null) {
                    callback(rsp)
                }
            }

            override fun onFailure(call: Call<BaseRsp<ReceiveBrowserRewardRsp>>, t: Throwable) {

            }
        })
    }

    suspend fun receiveBrowserReward(req : ReceiveBrowserRewardRep) : BaseRsp<ReceiveBrowserRewardRsp> {
        return withContext(Dispatchers.IO) {
            articleService.receiveBrowserReward(
                req
            ).execute().body()!!
        }
    }

    /**
     * 搜索词优化
     */
    fun searchWordOptimize(req : SearchWordOptimizeReq, callback: (rsp : BaseRsp<SearchWordOptimizeRsp>) -> Unit) {
        // Follows the same enqueue pattern, so a failed or non-2xx search-word request leaves
        // callback uncalled.
        val call = articleService.searchWordOptimize(req)
        call.enqueue(object : Callback<BaseRsp<SearchWordOptimizeRsp>> {
            override fun onResponse(
                call: Call<BaseRsp<SearchWordOptimizeRsp>>,
                response: Response<BaseRsp<SearchWordOptimizeRsp>>
            ) {
                val rsp = response.body()
                if (rsp != null) {
                    callback(rsp)
                }
            }

            override fun onFailure(call: Call<BaseRsp<SearchWordOptimizeRsp>>, t: Throwable) {

            }
        })
    }

    /**
     * Like every suspend form here, this must be called from a coroutine, and the switch to IO
     * means the caller's dispatcher is not blocked during execute().
     */
    suspend fun searchWordOptimize(req : SearchWordOptimizeReq) : BaseRsp<SearchWordOptimizeRsp> {
        return withContext(Dispatchers.IO) {
            articleService.searchWordOptimize(
                req
            ).execute().body()!!
        }
    }

}
