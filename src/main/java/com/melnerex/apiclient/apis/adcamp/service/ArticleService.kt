/*
 * Declares the article-earning endpoints as a Retrofit interface: applying for and completing
 * tasks, doubling a reward, hot search words with their optimization and prize, the earning
 * strategy and task list, the browsing reward and browsing reports. Every endpoint is declared
 * three times on one POST path, as Call, Flowable and Observable, and each reply is wrapped in
 * BaseRsp. applyTheTask and completeTheTask take the same DoTheTaskReq type, while the hot-word
 * list, strategy and task-list calls send a String body that defaults to "".
 */
package com.melnerex.apiclient.apis.adcamp.service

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

import io.reactivex.Flowable
import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * A Call sends nothing until execute or enqueue is called, and one Call runs only once, so clone
 * it to repeat; the Rx variants send the request on each subscription. Those variants need an
 * RxJava 2 call adapter on the Retrofit instance and type their payloads as nullable, for example
 * ReceiveBrowserRewardRsp?, so subscribers must handle a null payload. doubleReward and
 * getSearchWordOptimizePrize give the payload no concrete type (Any? for Call, Object? for Rx), so
 * its shape is left to the converter. Paths start with "/", so they resolve from the host root.
 */
interface ArticleService {
    /**
     * 领取任务
     */
    @POST("/article/earn/apply")
    fun applyTheTask(@Body req: DoTheTaskReq): Call<BaseRsp<ApplyTheTaskRsp>>

    /**
     * 领取任务
     */
    @POST("/article/earn/apply")
    fun applyTheTaskFlowable(@Body req: DoTheTaskReq): Flowable<BaseRsp<ApplyTheTaskRsp?>>

     /**
     * 领取任务
     */
    @POST("/article/earn/apply")
    fun applyTheTaskObservable(@Body req: DoTheTaskReq): Observable<BaseRsp<ApplyTheTaskRsp?>>

    /**
     * 完成任务
     */
    @POST("/article/earn/complete")
    fun completeTheTask(@Body req: DoTheTaskReq): Call<BaseRsp<CompleteTheTaskRsp>>

    /**
     * 完成任务
     */
    @POST("/article/earn/complete")
    fun completeTheTaskFlowable(@Body req: DoTheTaskReq): Flowable<BaseRsp<CompleteTheTaskRsp?>>

     /**
     * 完成任务
     */
    @POST("/article/earn/complete")
    fun completeTheTaskObservable(@Body req: DoTheTaskReq): Observable<BaseRsp<CompleteTheTaskRsp?>>

    /**
     * 奖励翻倍
     */
    @POST("/article/double_prize")
    fun doubleReward(@Body req: DoubleRewardReq): Call<BaseRsp<Any?>>

    /**
     * 奖励翻倍
     */
    @POST("/article/double_prize")
    fun doubleRewardFlowable(@Body req: DoubleRewardReq): Flowable<BaseRsp<Object?>>

     /**
     * 奖励翻倍
     */
    @POST("/article/double_prize")
    fun doubleRewardObservable(@Body req: DoubleRewardReq): Observable<BaseRsp<Object?>>

    /**
     * 获取热门搜索
     */
    @POST("/article/hot_word/list")
    fun getHotWord(@Body body: String = ""): Call<BaseRsp<List<String>>>

    /**
     * 获取热门搜索
     */
    @POST("/article/hot_word/list")
    fun getHotWordFlowable(@Body body: String = ""): Flowable<BaseRsp<List<String>?>>

     /**
     * 获取热门搜索
     */
    @POST("/article/hot_word/list")
    fun getHotWordObservable(@Body body: String = ""): Observable<BaseRsp<List<String>?>>

    /**
     * 获取收益策略
     */
    @POST("/article/earn/strategy")
    fun getMorProfitStrategy(@Body body: String = ""): Call<BaseRsp<GetMorProfitStrategyRsp>>

    /**
     * 获取收益策略
     */
    @POST("/article/earn/strategy")
    fun getMorProfitStrategyFlowable(@Body body: String = ""): Flowable<BaseRsp<GetMorProfitStrategyRsp?>>

     /**
     * 获取收益策略
     */
    @POST("/article/earn/strategy")
    fun getMorProfitStrategyObservable(@Body body: String = ""): Observable<BaseRsp<GetMorProfitStrategyRsp?>>

    /**
     * 获取收益任务列表
     */
    @POST("/article/earn/missions")
    fun getMorProfitTaskList(@Body body: String = ""): Call<BaseRsp<List<MorProfitTaskListClassifyDTO>>>

    /**
     * 获取收益任务列表
     */
    @POST("/article/earn/missions")
    fun getMorProfitTaskListFlowable(@Body body: String = ""): Flowable<BaseRsp<List<MorProfitTaskListClassifyDTO>?>>

     /**
     * 获取收益任务列表
     */
    @POST("/article/earn/missions")
    fun getMorProfitTaskListObservable(@Body body: String = ""): Observable<BaseRsp<List<MorProfitTaskListClassifyDTO>?>>

    /**
     * 领取搜索优化奖励
     */
    @POST("/article/hot_word/prize")
    fun getSearchWordOptimizePrize(@Body req: GetSearchWordOptimizePrizeReq): Call<BaseRsp<Any?>>

    /**
     * 领取搜索优化奖励
     */
    @POST("/article/hot_word/prize")
    fun getSearchWordOptimizePrizeFlowable(@Body req: GetSearchWordOptimizePrizeReq): Flowable<BaseRsp<Object?>>

     /**
     * 领取搜索优化奖励
     */
    @POST("/article/hot_word/prize")
    fun getSearchWordOptimizePrizeObservable(@Body req: GetSearchWordOptimizePrizeReq): Observable<BaseRsp<Object?>>

    /**
     * 领取浏览奖励
     */
    @POST("/article/prize")
    fun receiveBrowserReward(@Body req: ReceiveBrowserRewardRep): Call<BaseRsp<ReceiveBrowserRewardRsp>>

    /**
     * 领取浏览奖励
     */
    @POST("/article/prize")
    fun receiveBrowserRewardFlowable(@Body req: ReceiveBrowserRewardRep): Flowable<BaseRsp<ReceiveBrowserRewardRsp?>>

     /**
     * 领取浏览奖励
     */
    @POST("/article/prize")
    fun receiveBrowserRewardObservable(@Body req: ReceiveBrowserRewardRep): Observable<BaseRsp<ReceiveBrowserRewardRsp?>>

    /**
     * 文章浏览上报
     */
    @POST("/article/report")
    fun reportArticleBrowsingHistory(@Body req: ReportBrowsingHistoryReq): Call<BaseRsp<ReportBrowsingHistoryRsp>>

    /**
     * 文章浏览上报
     */
    @POST("/article/report")
    fun reportArticleBrowsingHistoryFlowable(@Body req: ReportBrowsingHistoryReq): Flowable<BaseRsp<ReportBrowsingHistoryRsp?>>

     /**
     * 文章浏览上报
     */
    @POST("/article/report")
    fun reportArticleBrowsingHistoryObservable(@Body req: ReportBrowsingHistoryReq): Observable<BaseRsp<ReportBrowsingHistoryRsp?>>

    /**
     * 搜索词优化
     */
    @POST("/article/hot_word/optimize")
    fun searchWordOptimize(@Body req: SearchWordOptimizeReq): Call<BaseRsp<SearchWordOptimizeRsp>>

    /**
     * 搜索词优化
     */
    @POST("/article/hot_word/optimize")
    fun searchWordOptimizeFlowable(@Body req: SearchWordOptimizeReq): Flowable<BaseRsp<SearchWordOptimizeRsp?>>

     /**
     * 搜索词优化
     */
    @POST("/article/hot_word/optimize")
    fun searchWordOptimizeObservable(@Body req: SearchWordOptimizeReq): Observable<BaseRsp<SearchWordOptimizeRsp?>>

}
