/*
 * Loads one article's detail into a list fragment, followed by pages of recommended articles from
 * the same category. refresh fetches the detail, posts it on the event bus, shows it as the list's
 * first entry, stores its category, and then fetches a recommendation page. That page reaches the
 * list only after a timer passes, either when the bus reports that the detail progress is hidden
 * or after about five seconds. release loads further pages only once refresh has stored a
 * category. recommendPage is shared by both paths and is advanced on every request.
 */
package com.lorsalin.mumu.controller

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import com.lorsalin.mumu.data.manager.NewsApiDataManager
import com.lorsalin.mumu.item.NewsArticleItem
import com.lorsalin.mumu.item.NewsDetailItem
import com.lorsalin.mumu.item.NewsDetailTitleItem
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.iOToMain
import com.miroto.mumulibrary.extentions.log
import com.miroto.mumulibrary.extentions.observeIO
import com.miroto.mumulibrary.extentions.runOnMainThreadAction
import com.miroto.mumulibrary.extentions.toObservable
import com.miroto.mumulibrary.recyclerview.complex.IListFragment
import com.miroto.mumulibrary.recyclerview.complex.ListControl
import com.melnerex.apiclient.apis.news.enums.NewsCategoryType
import com.melnerex.apiclient.apis.news.models.NewsArticleDetailsDTO
import io.reactivex.Observable
import app.list.DataItem
import app.list.ListItem
import java.util.concurrent.TimeUnit

/**
 * NewsArticle Presenter, 包含了加载详情，加载推荐列表
 */
class NewsArticlePresenter(private val articleId: Long, override val fragment: IListFragment) : ListControl {
    private var detailProgressHidden = false
    private var newsCategory: NewsCategoryType? = null
    /**
     * The random start page ranges from 1 to 10; for example, a random value of 0.73 gives 7, plus
     * 1, which is page 8.
     */
    private var recommendPage = (10 * Math.random()).toInt() + 1

    private val detailItem by lazy { NewsDetailItem() }
    private val relatedTitle by lazy {
        DataItem.wrap("相关推荐", NewsDetailTitleItem())
    }
    private val sectionItem by lazy { NewsArticleItem() }

    init {
        // Any non-null value, even false, sets the flag, and nothing clears it again.
        LiveEventBus.get().with("hide_detail_progress", Boolean::class.java).observe(fragment) {
            if (it != null) {
                detailProgressHidden = true
            }
        }
    }

    private fun createPollingTimer(): Observable<Long> {
        // Ticks 0, 1, 2 and so on arrive every 100 ms. The filter passes as soon as the flag is
        // set or at tick 51, about 5.1 s, and take(1) completes after that first pass.
        return Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .filter { time -> detailProgressHidden || time > 50 }
                .take(1)
                .bindUntilEvent(fragment, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 上拉加载更多数据
     */
    @SuppressLint("CheckResult")
    override fun release() {
        // If refresh has not yet stored a category, nothing is requested and the fragment is not
        // notified.
        newsCategory?.let { category ->
            NewsApiDataManager.getNewsRecommend(recommendPage++, 20, category)
                    .observeIO()
                    .flatMap<List<ListItem>> { list -> toDisplayItems(list, true) }
                    .bindToLifecycle(fragment)
                    .iOToMain()
                    .subscribe({ list ->
                        fragment.onLoadMoreSuccess2(list, true)
                    }, { e ->
                        fragment.onRefreshFailure2()
                        // A failed load-more page is reported through the same failure callback as
                        // refresh.
                        e.log()
                    })
        }
    }

    /**
     * 下拉刷新数据
     */
    @SuppressLint("CheckResult")
    override fun refresh() {
        // The chain runs detail, then category, then recommendation page. zipWith pairs that page
        // with the polling timer's single tick, so the page is emitted only when both have
        // arrived.
        NewsApiDataManager.getNewsDetail(articleId)
            .observeIO()
            .flatMap<NewsCategoryType> { data ->
                LiveEventBus.get().with("update_detail_data", NewsArticleDetailsDTO::class.java).post(data)
                // The detail is put into the list from inside the IO chain, before the
                // recommendations are requested.
                runOnMainThreadAction {
                    fragment.onRefreshSuccess(DataItem.wrapListWithItem(listOf(data), detailItem))
                }
                // This saved category is what lets release page further.
                newsCategory = data.NewsCategory
                Observable.just(data.NewsCategory)
            }
            .flatMap<List<Any>> { categoryType ->
                NewsApiDataManager.getNewsRecommend(recommendPage++, 20, categoryType)
            }
            .zipWith(createPollingTimer()) { t1, _ ->
                t1
            }
            .flatMap<List<ListItem>> { list -> toDisplayItems(list, false) }
            .bindToLifecycle(fragment)
            .iOToMain()
            .subscribe({ list ->
                val more = list.isNotEmpty()
                // The title item is placed first only when the page has items; an empty page also
                // tells the fragment there is nothing more to load.
                if (more) {
                    val mutableList = list.toMutableList()
                    mutableList.add(0, relatedTitle)
                    fragment.onLoadMoreSuccess2(mutableList, more)
                } else {
                    fragment.onLoadMoreSuccess2(list, more)
                }
                // Pull-to-refresh is switched off once the first load succeeds.
                fragment.setRefreshEnable(false)
            }, { e ->
                fragment.onRefreshFailure2()
                e.log()
            })
    }

    override fun toDisplayItems(list: List<Any>, isLoadMore: Boolean): Observable<List<ListItem>> {
        // isLoadMore is ignored, and every element is wrapped with the same sectionItem.
        return toObservable(DataItem.wrapListWithItem(list, sectionItem))
    }

    override fun isLoadMoreEnabled(): Boolean {
        return true
    }

    override fun isRefreshEnabled(): Boolean {
        return true
    }
}
