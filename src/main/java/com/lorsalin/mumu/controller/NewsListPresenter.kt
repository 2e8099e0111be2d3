/*
 * Loads pages of news articles of one category for a list fragment and hands them back as list
 * items. refresh and loadMore both go through requestNews, which picks the page and fetches off
 * the main thread, bound to the fragment's lifecycle. It then routes the result to onNewsResponse
 * or onNewsError on the main thread. pageIndex is the shared paging state: it moves ahead before a
 * load-more request and steps back when that request fails.
 */
package com.lorsalin.mumu.controller

import android.annotation.SuppressLint
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.data.manager.NewsApiDataManager
import com.lorsalin.mumu.item.NewsItemBinder
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.iOToMain
import com.miroto.mumulibrary.extentions.log
import com.miroto.mumulibrary.extentions.observeIO
import com.miroto.mumulibrary.recyclerview.complex.IListFragment
import com.miroto.mumulibrary.recyclerview.complex.ListControl
import com.melnerex.apiclient.apis.news.enums.NewsCategoryType
import com.melnerex.apiclient.apis.news.enums.UserSexType
import com.melnerex.apiclient.apis.news.models.BasePageRsp
import com.melnerex.apiclient.apis.news.models.NewsArticleRowDTO
import app.list.DataItem
import app.list.ListItem
import java.util.Date

class NewsListPresenter(
    private var position: Int,
    private val type: NewsCategoryType,
    override val fragment: IListFragment
) : ListControl {
    /**
     * Like startDate, this is fixed when the presenter is built and sent with every page request,
     * so all pages from one presenter share the same values.
     */
    private val randomOffset = (0..100).random()
    /**
     * The first load more requests page 2, since pageIndex is incremented before the call; refresh
     * always requests page 1.
     */
    private var pageIndex = 1
    private var pageSize = 20// 默认每页20条
    private val startDate = Date()

    private val itemConverter by lazy {
        NewsItemBinder()
    }
    private val userSexProvider by lazy {
        AdCampApiClientDataManager.initUserBaseInfo?.UserSex?.value
            ?: UserSexType.Unknown.value
    }

    @SuppressLint("CheckResult")
    fun requestNews(loadMore: Boolean) {
        // UserSexType.valueOf takes the provider's value as a constant name and throws if no
        // constant matches, before any request is made.
        NewsApiDataManager.getNewsRows(
            if (loadMore) ++pageIndex else 1.also { pageIndex = it },
            pageSize, type, startDate, randomOffset, UserSexType.valueOf(userSexProvider)
        ).observeIO()
            .bindToLifecycle(fragment)
            .iOToMain()
            .subscribe({ rsp ->
                onNewsResponse(loadMore, rsp)
            }, { e ->
                if (loadMore) pageIndex--
                onNewsError(e)
            })
    }

    private fun onNewsResponse(loadMore: Boolean, rsp: BasePageRsp<NewsArticleRowDTO>) {
        if (rsp.isSuccess && rsp.rows != null) {
            val items = convertItems(rsp.rows!!.toList())
            if (loadMore) {
                fragment.onLoadMoreSuccess2(items, rsp.hasNext)
            } else {
                // Only the presenter at position 0 posts the bus event that hides the home loading
                // icon, and only after a successful refresh.
                if (position == 0) {
                    LiveEventBus.get().getOrCreate("hide_news_home_loading_icon", Boolean::class.javaObjectType).post(true)
                }
                fragment.onRefreshSuccess(items)
                fragment.setNoMoreData(!rsp.hasNext)
            }
        } else {
            // A failed response or null rows reports refresh failure even when loading more; a
            // failed page is asked for again by the next load more.
            if (loadMore) pageIndex--
            fragment.onRefreshFailure2()
        }
    }

    /**
     * Errors from both refresh and load more are reported as a refresh failure. For load more,
     * requestNews has already stepped pageIndex back.
     */
    private fun onNewsError(e: Throwable) {
        fragment.onRefreshFailure2()
        e.log()
    }

    override fun <T> convertItems(data: List<T>): List<ListItem> {
        // Wraps each row with the one lazily built NewsItemBinder. The cast to List<Any> is
        // unchecked.
        return DataItem.wrapListWithItem(data as List<Any>, itemConverter)
    }

    override fun loadMore() {
        requestNews(true)
    }

    override fun refresh() {
        requestNews(false)
    }
}
