/*
 * Pages through one of two balance histories and feeds the rows to a list fragment as
 * BalanceRecordItem entries. An id of "1" selects the user flow amount list, and any other id,
 * null included, selects the gold coin list. pageIndex is shared between refresh and loadMore:
 * refresh resets it, every request pre-increments it, and every failure steps it back.
 */
package com.lorsalin.mumu.controller

import android.annotation.SuppressLint
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.item.BalanceRecordItem
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.extentions.iOToMain
import com.miroto.mumulibrary.extentions.log
import com.miroto.mumulibrary.extentions.observeIO
import com.miroto.mumulibrary.recyclerview.complex.IListFragment
import com.miroto.mumulibrary.recyclerview.complex.ListControl
import io.reactivex.Observable
import app.list.DataItem
import app.list.ListItem

class CoinFlowListController(private val id: String?, override val fragment: IListFragment) : ListControl {

    private var pageIndex = 0
    private val pageSize = 20

    @SuppressLint("CheckResult")
    fun loadData(isLoadMore: Boolean) {


        // After refresh, pageIndex goes from 0 to 1, so page 1 is asked for. A following loadMore
        // asks for page 2, and if that fails pageIndex returns to 1, so the next loadMore asks for
        // page 2 again.
        Observable.just(id).flatMap {
            when (it) {
                "1" -> AdCampApiClientDataManager.getUserFlowAmountListObservable(++pageIndex, pageSize)
                else ->
                    AdCampApiClientDataManager.getUserGoldCoinFlowAmountListObservable(++pageIndex, pageSize)
            }

        }.observeIO().bindToLifecycle(fragment).iOToMain().subscribe({
            if (it.isSuccess && it.rows != null) {

                val ary = toListItem(it.rows!!.toList())

                if (isLoadMore) {
                    fragment.onLoadMoreSuccess(ary, it.hasNext)
                } else {
                    fragment.onRefreshSuccess(ary)
                    fragment.setNoMoreData(!it.hasNext)
                }

            } else {
                pageIndex--
                fragment.onRefreshFailure()
            }
        }, {
            pageIndex--
            fragment.onRefreshFailure()
            log(it)
        })
    }

    override fun enableLoadMore(): Boolean = true

    override fun loadMore() {
        loadData(true)
    }

    override fun refresh() {
        pageIndex = 0
        loadData(false)
    }


    override fun <T> toListItem(data: List<T>): List<ListItem> = DataItem.wrapListWithItem(data as List<Any>, BalanceRecordItem())
}
