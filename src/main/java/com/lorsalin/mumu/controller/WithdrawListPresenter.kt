/*
 * Loads the withdrawal record list page by page for an IListFragment and feeds the results back to
 * it. refresh resets the page counter and reloads from page 1, and release fetches the next page
 * as a load-more. Both go through loadWithdrawList, which runs the request on IO, binds it to the
 * fragment's lifecycle and delivers the result on main. Rows are wrapped with
 * WithdrawRecordItemBinder; an unsuccessful response or one without rows reports a refresh
 * failure.
 */
package com.lorsalin.mumu.controller

import android.annotation.SuppressLint
import app.list.DataItem
import app.list.ListItem
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.item.WithdrawRecordItemBinder
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.extentions.Log
import com.miroto.mumulibrary.extentions.iOToMain
import com.miroto.mumulibrary.extentions.observeIO
import com.miroto.mumulibrary.recyclerview.complex.IListFragment
import com.miroto.mumulibrary.recyclerview.complex.ListControl
import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp

class WithdrawListPresenter(// UI回调接口
    override val fragment: IListFragment,
) : ListControl {
    /**
     * Last page requested; 0 means none yet, so the first load asks for page 1.
     */
    private var pageNumber: Int = 0
    private val pageSize = 20

    @SuppressLint("CheckResult")
    fun loadWithdrawList(loadMore: Boolean) {
        // The page number advances before the request completes; a request that errors rolls it back.
        val page = ++pageNumber
        // If the failing request is still the latest, the counter drops back one: when page 3
        // fails, the next load asks for page 3 again. If a refresh or a later load has moved the
        // counter, it is left alone.
        AdCampApiClientDataManager.getWithdrawList(page, pageSize).observeIO()
            .bindToLifecycle(fragment)
            .iOToMain()
            .subscribe(
                { rsp -> onWithdrawListSuccess(loadMore, rsp) },
                { e ->
                    if (pageNumber == page) pageNumber = page - 1
                    onWithdrawListError(e)
                }
            )
    }

    /**
     * 处理成功回调
     */
    private fun onWithdrawListSuccess(loadMore: Boolean, rsp: BasePageRsp<out Any>) {
        // A response flagged unsuccessful or lacking rows is reported as a refresh failure, even
        // for a load-more.
        if (rsp.isSuccess && rsp.rows != null) {
            val itemList = convertToItems(rsp.rows!!.asList())
            if (loadMore) {
                fragment.onLoadMoreSuccess2(itemList, rsp.hasNext)
            } else {
                fragment.onRefreshSuccess(itemList)
                // After a refresh the fragment is told whether more pages exist; load-more passes
                // hasNext along with the items instead.
                fragment.setNoMoreData(!rsp.hasNext)
            }
        } else {
            fragment.onRefreshFailure2()
        }
    }

    /**
     * 处理错误回调
     */
    private fun onWithdrawListError(e: Throwable) {
        fragment.onRefreshFailure2()
        Log.e(e)
    }

    /**
     * 将数据转换为列表Item
     * @param data 数据
     */
    override fun <T> convertToItems(data: List<T>): List<ListItem> {
        // The list is cast unchecked to List<Any>, so any element type is accepted.
        return DataItem.wrapListWithItem(data as List<Any>, WithdrawRecordItemBinder())
    }

    override fun refresh() {
        pageNumber =0
        loadWithdrawList(false)
    }

    override fun release() {
        loadWithdrawList(true)
    }

    /**
     * Reports loading-more as true whatever the request state.
     */
    override fun isLoadingMore(): Boolean = true
}
