/*
 * Sets up a vertical list once the view exists, wiring swipe-to-refresh to refresh() and near-end
 * scrolling to loadMore(); subclasses supply loading state through the abstract hooks.
 */
package com.miroto.mumulibrary.recyclerview.simple

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.miroto.mumulibrary.R
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.recyclerview.adapter.SimpleBaseAdapter

abstract class SimpleListFragment : BaseFragment() {
    var layoutManager: LinearLayoutManager? = null
        private set
    var adapter: SimpleBaseAdapter? = null
        private set

    abstract fun hasMore(): Boolean
    abstract fun loadMore()
    abstract fun isNotLoading(): Boolean
    abstract fun refresh()
    abstract fun setRefreshing(refreshing: Boolean)

    private fun setupRecycler() {
        // 列表
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_list).layoutManager = layoutManager

        // load more的scroll监听器
        requireView().findViewById<RecyclerView>(R.id.recycler_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // Paging runs only while more data exists and no load is in flight, which keeps
                // consecutive scroll events from starting duplicate loads.
                if (hasMore() && isNotLoading()) {
                    val lastVisibleItemPosition: Int =
                        layoutManager!!.findLastVisibleItemPosition()
                    // Skips the check while no adapter is attached.
                    val itemCount = rv.adapter?.itemCount ?: return
                    // Fires when the last visible position is within two of the end; with 20
                    // items, position 18 or 19 triggers it.
                    if (lastVisibleItemPosition >= itemCount - 2) {
                        setRefreshing(false)
                        loadMore()
                    }
                }
            }
        })

        // refresh的监听器
        val smart_refresh = requireView().findViewById<SwipeRefreshLayout?>(R.id.swipe_refresh)
        // The refresh layout is optional; without it, no refresh listener is set.
        smart_refresh?.setOnRefreshListener { refresh() }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
    }
}
