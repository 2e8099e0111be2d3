/*
 * Wraps the news article service in Rx Observables for categories, article details,
 * recommendations and paged rows, and configures the shared ApiConfig instance those calls use.
 * Most methods pass the response through getBusParam, which turns a failed or empty envelope into
 * an error and emits only its payload. getNewsRows and getNewsCategoriesSync hand back the whole
 * envelope instead.
 */
package com.lorsalin.mumu.data.manager

import android.annotation.SuppressLint
import android.os.Build
import com.lorsalin.mumu.controller.ApiHosts
import com.miroto.mumulibrary.extentions.showToast
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.mumulibrary.utils.AppUtils
import com.miroto.mumulibrary.utils.DeviceIdHelper
import com.miroto.mumulibrary.utils.NetworkUtils
import com.miroto.qecc.R
import com.melnerex.apiclient.apis.news.ApiConfig
import com.melnerex.apiclient.apis.news.enums.BaseRspCode
import com.melnerex.apiclient.apis.news.enums.NewsCategoryType
import com.melnerex.apiclient.apis.news.enums.UserSexType
import com.melnerex.apiclient.apis.news.models.BasePageRsp
import com.melnerex.apiclient.apis.news.models.BaseReq
import com.melnerex.apiclient.apis.news.models.BaseRsp
import com.melnerex.apiclient.apis.news.models.GetNewArticleDetailsReqDTO
import com.melnerex.apiclient.apis.news.models.GetNewArticleRowsReqDTO
import com.melnerex.apiclient.apis.news.models.GetNewsArticleRecommendReqDTO
import com.melnerex.apiclient.apis.news.models.NewsArticleCategoryDTO
import com.melnerex.apiclient.apis.news.models.NewsArticleCategoryReq
import com.melnerex.apiclient.apis.news.models.NewsArticleDetailsDTO
import com.melnerex.apiclient.apis.news.models.NewsArticleRowDTO
import com.melnerex.apiclient.apis.news.service.NewsArticleApi
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Date

object NewsApiDataManager {

    /**
     * Emits BusParam as a single item only when IsSuccess is true and BusParam is non-null, and
     * otherwise throws with errorStr. Because callers invoke it inside flatMap, RxJava delivers
     * the thrown exception to subscribers as onError.
     */
    private fun <T> getBusParam(
        rsp: BaseRsp<T>,
        errorStr: String = "获取业务参数失败"
    ): Observable<T> {
        if (!rsp.IsSuccess || rsp.BusParam == null) throw Exception(errorStr)
        return Observable.just(rsp.BusParam!!)
    }

    fun getNewsCategories(sexType: UserSexType): Observable<List<NewsArticleCategoryDTO>> {
        return NewsArticleApi.getNewsArticleService()
            .getCategoriesObservable(NewsArticleCategoryReq(UserSexType = sexType))
            .flatMap { getBusParam(it) }
    }

    /**
     * execute() blocks the calling thread, so this must not run on Android's main thread. It skips
     * the IsSuccess check, so callers read BusParam themselves. The !! throws when the call
     * returns no body.
     */
    fun getNewsCategoriesSync(sexType: UserSexType): BaseRsp<List<NewsArticleCategoryDTO>> {
        return NewsArticleApi.getNewsArticleService()
            .getCategories(NewsArticleCategoryReq(UserSexType = sexType)).execute().body()!!
    }

    /**
     * Emits the detail DTO for one article id, or an error when the envelope is unsuccessful or
     * empty.
     */
    fun getNewsDetail(id: Long): Observable<NewsArticleDetailsDTO> {
        return NewsArticleApi.getNewsArticleService()
            .getDetailsObservable(GetNewArticleDetailsReqDTO(Id = id))
            .flatMap { getBusParam(it) }
    }

    fun getNewsRecommend(
        pageNum: Int,
        pageSize: Int,
        category: NewsCategoryType
    ): Observable<List<NewsArticleRowDTO>> {
        // The request DTO takes its arguments positionally as category, pageSize, pageNum, the
        // reverse of this method's parameter order. Swapping them would send the page size as the
        // page number.
        return NewsArticleApi.getNewsArticleService().getRecommendObservable(
            GetNewsArticleRecommendReqDTO(
                category,
                pageSize,
                pageNum
            )
        ).flatMap { getBusParam(it) }
    }


    @SuppressLint("SimpleDateFormat")
    fun getNewsRows(
        pageNum: Int,
        pageSize: Int,
        category: NewsCategoryType,
        lastRefreshDate: Date,
        refreshTime: Int,
        userSexType: UserSexType
    ): Observable<BasePageRsp<NewsArticleRowDTO>> {
        // Unlike the Observable calls above, this returns the full paged envelope, so subscribers
        // must check IsSuccess themselves. lastRefreshDate is formatted as a zero-padded 24-hour
        // timestamp in the default time zone. A new SimpleDateFormat is built on each call because
        // instances are not thread-safe.
        return NewsArticleApi.getNewsArticleService().getRowsObservable(
            GetNewArticleRowsReqDTO(
                pageNum, pageSize, category,
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(lastRefreshDate), refreshTime,
                userSexType
            )
        )
    }

    //初始化apiclient
    @SuppressLint("SimpleDateFormat")
    fun init() {
        // The application context is captured once and reused by the lambdas below for every
        // request.
        val context = ActivityStackManager.getApplicationContext()
        ApiConfig.instance.apply {
            isEncrypt = true
            apiHost = ApiHosts.newsUrl
            // This runs each time a base request is built, so the timestamp is current and
            // appAuthToken is read at that moment, which picks up a token set after init.
            createBaseReq = {
                BaseReq<Any?>(
                    context.getString(R.string.app_package_key), AppUtils.getVersionCode(context),
                    DeviceIdHelper.loadDeviceNo(context),
                    Build.VERSION.RELEASE.toString(),
                    Build.MODEL.toString(),
                    AppUtils.getUmengChannel(context),
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()),
                    AdCampApiClientDataManager.appAuthToken,
                    null
                )
            }
            // A network-unavailable code shows a fixed prompt. Any other failure shows the
            // server's Msg only when it is non-empty, and successes show nothing. The network
            // check comes first, so that case never shows server text.
            responseBodyInterceptor = { baseRsp ->
                if (baseRsp.Code == BaseRspCode.Unauthorization.value) {
                } else if (baseRsp.Code == BaseRspCode.NetWorkUnavailable.value) {
                    showToast("请检查网络连接")
                } else if (!baseRsp.IsSuccess && baseRsp.Msg.isNotEmpty()) {
                    showToast(baseRsp.Msg)
                }
            }
            checkNetWork = {
                NetworkUtils.isNetworkAvailable()
            }
        }
    }
}
