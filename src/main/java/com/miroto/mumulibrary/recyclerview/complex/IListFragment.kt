package com.miroto.mumulibrary.recyclerview.complex

import androidx.recyclerview.widget.RecyclerView
import app.list.ListItem
import com.miroto.mumulibrary.base.IView
import me.yokeyword.fragmentation.ISupportFragment

/**
 * 列表类型的Fragment接口
 */
interface IListFragment : IView, ISupportFragment {

    /**
     * The list view the implementing fragment exposes for its ListItem rows.
     */
    val recycler: RecyclerView

    /**
     * 下拉刷新成功，重置页码刷新列表，如果后面还有数据继续刷新，此时需要重置状态
     * @param datas List<ListItem> 数据列表
     */
    fun onRefreshSuccess(datas: List<ListItem>)

    /**
     * 加载更多成功，此时需要重置状态、并判断后续是否还有数据
     * @param morePage List<ListItem>
     * @param hasMoreData Boolean
     */
    fun onLoadMoreSuccess(morePage: List<ListItem>, hasMoreData: Boolean, resort: Boolean = false)

    /**
     * 刷新/加载更多失败失败，此时需要重置状态到初始值，刷新到第一页加载更多到上一页
     */
    fun onRefreshFailure(message: CharSequence? = null)

    // The forms some controls call.
    fun onLoadMoreSuccess2(morePage: List<ListItem>, pageHasNext: Boolean) = onLoadMoreSuccess(morePage, pageHasNext)

    fun onRefreshFailure2() = onRefreshFailure()

    /**
     * 是否启用页面刷新
     * @param enable Boolean
     */
    fun setRefreshEnable(enable: Boolean)

    /**
     * 设置没有更多数据，调用后将不会继续刷新数据
     */
    fun setNoMoreData(noMore: Boolean) {

    }

    /**
     * Defaults to true, so a list fragment counts as enabled unless an implementer overrides it.
     */
    fun isEnabled(): Boolean {
        return true
    }

}
