/*
 * Shows the user's feedback entries as a paged list fetched 20 at a time from
 * AdCampApiClientDataManager. initView wires the toolbar, the RecyclerView scroll listener,
 * pull-to-refresh and the no-data view, then requests the first page. loadSuggestions is the
 * single loader. The fields pageNo, feedbackList, hasData and loading decide whether a reply
 * starts a new list or is appended, and whether scrolling may fetch more. A refresh resets the
 * page and the list before loading again.
 */
package com.lorsalin.mumu.fragment.feedback

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorsalin.mumu.R.id as ViewIds
import com.lorsalin.mumu.adapter.SuggestionAdapter
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.extentions.createCallback
import com.miroto.mumulibrary.extentions.postDelayed
import com.miroto.mumulibrary.extentions.runOnMainThreadAction
import com.miroto.qecc.R
import com.miroto.utillibrary.widget.NoDataView
import com.miroto.utillibrary.widget.TopToolBar
import com.melnerex.apiclient.apis.adcamp.models.FeelBackListRsp

class FeedbackLogListFragment : BaseFragment() {

    companion object Factory {
        fun newInstance(): FeedbackLogListFragment {
            val args = Bundle()
            val fragment = FeedbackLogListFragment()
            fragment.arguments = args
            return fragment
        }
    }
    private var adapter: SuggestionAdapter? = null
    /**
     * While this is null, the next successful reply builds a fresh list and adapter; onRefresh
     * sets it back to null.
     */
    private var feedbackList: ArrayList<FeelBackListRsp>? = null
    private var themeResId = 0
    /**
     * The next 1-based page to request, advanced only on a successful reply, so two good replies
     * move it from 1 to 3.
     */
    private var pageNo: Int = 1
    /**
     * Mirrors hasNext from the last reply; once it is false, the scroll listener stops asking for
     * pages.
     */
    private var hasData = true
    /**
     * Cleared when a request starts and set when a successful reply arrives; the timeout and the
     * scroll listener both read it as "last request answered".
     */
    private var loading = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_feedback_log_list
    }

    override fun initView(v: View) {
        setupToolBar()
        themeResId = R.style.picture_default_style

        // lm must be assigned before the scroll listener can fire, because onScrolled reads it.
        lm = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).run {
            layoutManager = lm
            addOnScrollListener(scrollListener)
        }

        requireView().findViewById<SwipeRefreshLayout>(ViewIds.swiprefres)?.run {
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.subject_color))
            setOnRefreshListener {
                onRefresh()
            }
        }
        requireView().findViewById<NoDataView>(ViewIds.noDataView)?.run {
            setOnClickListener {
                onNoDataClick(it)
            }
        }
        loadSuggestions()
    }

    private fun setupToolBar() {
        val toolbar : TopToolBar = requireView().findViewById(ViewIds.top_tool_bar)
        toolbar.run {
            setTitle("反馈记录")
            setOnTopBarClickListener(object : TopToolBar.OnTopBarClickListener{
                override fun onCloseClick(view: View?) {
                }

                override fun onLeftClick(view: View?) {
                    pop()
                }

                override fun onRightClick(view: View?) {
                }
            })
        }
    }

    private fun loadSuggestions() {
        // Clearing this marks the request as pending, so a scroll cannot start a second request
        // before this one is answered.
        loading = false
        // Show the failure state when no page has arrived within ten seconds
        postDelayed(10000) {
            if (!loading) {
                runOnMainThreadAction {
                    view?.findViewById<NoDataView>(ViewIds.noDataView)?.setType(1)
                }
            }
        }
        // Requests page pageNo with 20 rows per page; the callback below runs once per request.
        AdCampApiClientDataManager.getSuggestionList(pageNo, 20, createCallback {
            if (it.isSuccess && it.rows != null) {
                loading = true
                pageNo ++
                view?.findViewById<SwipeRefreshLayout>(ViewIds.swiprefres)?.setRefreshing(false)
                view?.findViewById<NoDataView>(ViewIds.noDataView)?.setVisibility(View.GONE)
                hasData = it.hasNext
                // This branch handles the first page, or the first page after a refresh: it builds
                // the list and attaches the adapter.
                if (feedbackList == null) {
                    feedbackList = ArrayList()
                    it.rows?.forEach {
                        feedbackList!!.add(it)
                    }
                    // An adapter is built only when the page has rows; a total of zero or less
                    // then switches the no-data view to type 3.
                    if (feedbackList!!.isNotEmpty()) {
                        adapter = SuggestionAdapter(feedbackList!!)
                    }
                    requireView().findViewById<RecyclerView>(ViewIds.recyclerView).setAdapter(adapter)
                    if (it.total <= 0) {
                        view?.findViewById<NoDataView>(ViewIds.noDataView)?.setType(3)
                    }
                } else {
                    // For later pages, the rows are appended to the existing list and the whole
                    // adapter is redrawn.
                    it.rows?.let { feeds ->
                        feeds.forEach {
                            feedbackList?.add(it)
                        }
                    }
                    adapter?.items = feedbackList
                    adapter?.notifyDataSetChanged()
                }
                // The adapter is marked finished once the server reports no further page.
                if (!hasData) {
                    adapter?.isFinished = true
                }
            } else {
                // On a failed or row-less reply, the spinner stops and type 1 is shown; pageNo is
                // unchanged, so a retry asks for the same page.
                view?.findViewById<SwipeRefreshLayout>(ViewIds.swiprefres)?.setRefreshing(false)
                view?.findViewById<NoDataView>(ViewIds.noDataView)?.setType(1)
            }
        })
    }

    private fun onNoDataClick(view: View?) {
        // A tap on the no-data view retries with the current page and list state.
        loadSuggestions()
    }

    private lateinit var lm: LinearLayoutManager
    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // More is fetched only while further pages exist and the last request was
                // answered; clearing loading first stops later scroll events from sending a
                // duplicate request. With 20 items, the load starts once position 18 is visible.
                if (hasData && loading) {
                    val lastVisibleItem =lm.findLastVisibleItemPosition()
                    if (lastVisibleItem >=adapter!!.itemCount - 2) {
                        loading = false
                        loadSuggestions()
                    }
                }
            }
        }

    private fun onRefresh() {
        // Starting again from page 1 with no list makes the next reply rebuild the list and
        // adapter from scratch.
        pageNo = 1
        feedbackList = null
        loadSuggestions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
