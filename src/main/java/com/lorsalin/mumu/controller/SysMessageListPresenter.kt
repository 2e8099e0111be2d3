/*
 * Pages system messages into a list fragment, ten per page. refresh resets the page counter and
 * reloads; release fetches the next page as a load-more. Both go through loadMessages, which
 * raises pageIndex before the request. Both failure paths lower it again, so a failed page is
 * asked for again on the next call. Successful rows are wrapped as list items with a MessageItem.
 */
package com.lorsalin.mumu.controller

import android.annotation.SuppressLint
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.item.MessageItem
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.extentions.Log
import com.miroto.mumulibrary.extentions.iOToMain
import com.miroto.mumulibrary.extentions.observeIO
import com.miroto.mumulibrary.recyclerview.complex.IListFragment
import com.miroto.mumulibrary.recyclerview.complex.ListControl
import com.melnerex.apiclient.apis.adcamp.enums.MessageClassification
import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import app.list.DataItem
import app.list.ListItem

class SysMessageListPresenter(override val fragment: IListFragment) : ListControl {

    override fun isLoadingMore(): Boolean {
        return true
    }

    /**
     * Number of the last page requested; 0 means no request since the last refresh.
     */
    private var pageIndex = 0

    override fun refresh() {
        pageIndex = 0
        loadMessages(false)
    }

    override fun release() {
        loadMessages(true)
    }

    @SuppressLint("CheckResult")
    fun loadMessages(isLoadMore:Boolean) {
        // Pre-increment: right after refresh this asks for page 1, and each later load-more asks
        // for the next page.
        AdCampApiClientDataManager.getMessage(MessageClassification.SysMessage, ++pageIndex, 10)
            .observeIO()
            .bindToLifecycle(fragment)
            .iOToMain()
            .subscribe ({
            onMessagesLoaded(isLoadMore, it)
        }, {
            onMessagesError(it)
        })
    }

    private fun onMessagesLoaded(isLoadMore: Boolean, rsp: BasePageRsp<out Any>) {
        if (rsp.isSuccess && rsp.rows != null) {
            if (isLoadMore) {
                fragment.onLoadMoreSuccess2(toItems(rsp.rows!!.asList()), pageHasNext= rsp.hasNext)
            } else {
                fragment.onRefreshSuccess(toItems(rsp.rows!!.asList()))
                // After a refresh, hasNext false (for example, everything fits on page 1) marks
                // the list as having no more data.
                fragment.setNoMoreData(!rsp.hasNext)
            }
        } else {
            // Undo the increment from loadMessages, e.g. a failed page 3 leaves pageIndex at 2 so
            // page 3 is requested again.
            pageIndex--
            fragment.onRefreshFailure2()
        }
    }

    private fun onMessagesError(e: Throwable) {
        pageIndex--
        fragment.onRefreshFailure2()
        Log.info(e)
    }

    fun <T>toItems(data: List<T>): MutableList<ListItem> {
        val messageItem = MessageItem()
        // The unchecked cast lets any row type be wrapped; one MessageItem is made per call and
        // passed for the whole list.
        return DataItem.wrapListWithItem(data as List<Any>, messageItem)
    }
}
