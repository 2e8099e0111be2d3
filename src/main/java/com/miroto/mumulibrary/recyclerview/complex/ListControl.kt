package com.miroto.mumulibrary.recyclerview.complex

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItem
import io.reactivex.Observable
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

/**
 * Every member except refresh() has a no-op, zero, false or null default. A minimal implementation
 * only needs refresh().
 */
interface ListControl  {

    /**
     * The list fragment this control fills; null for a control that is not tied to one.
     */
    val fragment: IListFragment?
        get() = null

    /**
     * 附加触发刷新的'根'
     */
    fun attachContext(context: Context?) {
    }

    fun bindRecycler(recycler: RecyclerView) {
    }

    fun setRefreshLayout(refresh: SmartRefreshLayout) {
    }

    /**
     * 设置加载更多是否可用
     * @param enable Boolean
     */
    fun setEnableLoadMore(enable: Boolean) {
    }

    fun setNoMoreData(noMoreData: Boolean) {
    }

    fun setPageIndex(index: Int) {
    }

    fun setPageSize(size: Int) {
    }

    /**
     * A bare implementation reports page index and page size as 0.
     */
    fun getPageIndex(): Int {
        return 0
    }

    fun getPageSize(): Int {
        return 0
    }

    fun setHeader(header: ClassicsHeader) {
    }

    fun setFooter(footer: ClassicsFooter) {
    }

    fun getFooterHeight(): Int {
        return 0
    }

    fun getLoadedCount(): Int {
        return 0
    }

    fun getTotalCount(): Int {
        return 0
    }

    fun isRefreshing(): Boolean {
        return false
    }

    fun isLoadingMore(): Boolean {
        return false
    }

    fun finishLoading() {
    }

    /**
     * 执行刷新或者加载更多动作
     */
    fun refresh()

    fun clearItems() {
    }

    /**
     * 获取'目标'ID
     * @return Any?
     */
    fun getId(): Any? {
        // null means there is no target ID.
        return null
    }

    /**
     * ListFragment's load-more listener calls this. Controls that load the next page here override
     * it; by default it runs [loadMore].
     */
    fun release() {
        loadMore()
    }

    /**
     * 加载下一页
     */
    fun loadMore() {
    }

    fun enableLoadMore(): Boolean {
        return true
    }

    fun isLoadMoreEnabled(): Boolean {
        return enableLoadMore()
    }

    fun isRefreshEnabled(): Boolean {
        return true
    }

    /**
     * Turns loaded rows into list items. Controls name this hook in several ways; the other
     * names default to this one.
     */
    fun <T> toListItem(data: List<T>): List<ListItem> {
        return emptyList()
    }

    fun <T> convertItems(data: List<T>): List<ListItem> {
        return toListItem(data)
    }

    fun <T> convertToItems(data: List<T>): List<ListItem> {
        return toListItem(data)
    }

    fun toDisplayItems(list: List<Any>, isLoadMore: Boolean): Observable<List<ListItem>> {
        return Observable.just(toListItem(list))
    }
}
