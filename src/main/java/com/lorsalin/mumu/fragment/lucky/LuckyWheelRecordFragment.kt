/*
 * Shows a paged list of lucky wheel draw records, fetched twenty at a time from
 * AdCampApiClientDataManager.luckyWheel2Log and shown through LuckyWheelRecordAdapter. initView
 * sets up the toolbar, list, scroll listener, pull-to-refresh and empty view, then starts the
 * first load. Every load goes through loadRecords. Its callback either builds the record list and
 * adapter, when records is null, or appends to the existing list, and then advances page. The
 * scroll listener and that callback share isLoading and hasNext to decide when the next page may
 * be requested.
 */
package com.lorsalin.mumu.fragment.lucky

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorsalin.mumu.R
import com.lorsalin.mumu.adapter.LuckyWheelRecordAdapter
import com.lorsalin.mumu.data.enums.LuckyWheelItemType
import com.lorsalin.mumu.data.enums.LuckyWheelRecordItemRsp
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.extentions.LifecycleOwner
import com.miroto.mumulibrary.extentions.dpToPx
import com.miroto.utillibrary.widget.RecyclerSpace
import com.miroto.utillibrary.widget.TopToolBar

class LuckyWheelRecordFragment : BaseFragment() {

    companion object {
        /**
         * initToolBar reads the is_activity flag back: true hides the toolbar's left button, and
         * false makes a left click pop this fragment.
         */
        fun newInstance(isActivity: Boolean = false) = LuckyWheelRecordFragment().apply {
            val options = Bundle()
            options.putBoolean("is_activity", isActivity)
            arguments = options
        }
    }

    override fun getLayoutId(): Int {
       return com.miroto.qecc.R.layout.fragment_my_game_record
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Created only when a first-page response holds at least one row, and null until then.
     */
    private var adapter: LuckyWheelRecordAdapter? = null
    /**
     * Set false when a request starts and true only when a successful response arrives, so the
     * scroll listener reads true as no request pending.
     */
    private var isLoading = false
    /**
     * Copied from each successful response; once false, scrolling stops requesting pages and the
     * adapter is marked finished.
     */
    private var hasNext = true
    /**
     * Null makes the next successful response rebuild the list and adapter as a first page;
     * non-null makes it append.
     */
    private var records: ArrayList<LuckyWheelRecordItemRsp>? = null

    /**
     * One-based page sent with each request. It is incremented only on success, so a failed
     * request retries the same page.
     */
    private var page = 1


    private fun initToolBar() {
        requireView().findViewById<TopToolBar>(R.id.top_tool_bar).apply {
            setTitle("幸运转盘记录")
            // With no arguments neither branch runs, so the left button is neither hidden nor
            // given a listener.
            arguments?.let { args ->
                if (args.getBoolean("is_activity")) {
                    requireView().findViewById<TopToolBar>(R.id.top_tool_bar).hideLeft()
                } else {
                    requireView().findViewById<TopToolBar>(R.id.top_tool_bar).setOnTopBarClickListener(object : TopToolBar.OnTopBarClickListener{
                        override fun onRightClick(view: View?) {
                        }

                        override fun onLeftClick(view: View?) {
                            pop()
                        }

                        override fun onCloseClick(view: View?) {
                        }
                    })
                }
            }
        }
    }

    override fun initView(view: View) {
        initToolBar()

        // 设置系统布局管理器
        val layoutManager = LinearLayoutManager(requireContext(), androidx.recyclerview.widget.RecyclerView.VERTICAL, false)
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_list).layoutManager = layoutManager
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_list).addItemDecoration(RecyclerSpace(7.5f.dpToPx()))
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Loads more when pages remain, no request is pending and the last visible row is
                // within the final two; with 20 items, reaching position 18 triggers it.
                if (hasNext) {
                    if (isLoading) {
                        //获取最后一个可见的Item的position
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        // 滑动到倒数第二个item时加载更多
                        if (lastVisibleItemPosition >= adapter!!.itemCount - 2) {
                            // Cleared before the call so further scroll events during the request
                            // start no duplicate load.
                            isLoading = false
                            //调用加载更多回调加载数据
                            loadRecords()
                        }
                    }
                }
            }
        })
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), com.miroto.qecc.R.color.subject_color)
        )
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.setOnRefreshListener {
            // Resetting both makes the next success rebuild the list from page 1 instead of
            // appending.
            page = 1
            records = null
            loadRecords()
        }

        requireView().findViewById<com.miroto.utillibrary.widget.NoDataView>(R.id.noDataView)?.setOnClickListener {
            loadRecords()
        }

        loadRecords()
    }

    private fun loadRecords() {
        isLoading = false
        // After ten seconds, if isLoading is still false, the empty view is switched to type 2; a
        // later success does not cancel this.
        LifecycleOwner.postDelayed(this, 10 * 1000L) {
            if (!isLoading) {
                view?.findViewById<com.miroto.utillibrary.widget.NoDataView>(R.id.noDataView)?.type = 2
            }
        }
        AdCampApiClientDataManager.luckyWheel2Log(20, page, LifecycleOwner.createCallback(this) {
            // Only isSuccess with a non-null rows counts as success; an empty rows list still
            // passes.
            if (it.isSuccess && it.rows != null) {
                isLoading = true
                page++
                view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing = false
                view?.findViewById<com.miroto.utillibrary.widget.NoDataView>(R.id.noDataView)?.visibility = View.GONE
                hasNext = it.hasNext
                if (records == null) {
                    records = ArrayList()
                    for (item in it.rows!!) {
                        // Type 0 shows the amount truncated to an integer (12.7 gives 12), type 1
                        // shows two decimals (0.5 gives 0.50) and type 2 an integer ticket count;
                        // other types get the unknown label and fall back to Gold.
                        records!!.add(LuckyWheelRecordItemRsp(item.Id, when (item.Type) {
                            0 -> "幸运抽奖获得金币${item.Amount.toInt()}"
                            1 -> "幸运抽奖获得现金${String.format("%.2f", item.Amount)}元"
                            2 -> "幸运抽奖获得提现券${item.Amount.toInt()}张"
                            else -> "未知类型"
                        }, item.CreatedAt,
                            when (item.Type) {
                                0 -> LuckyWheelItemType.Gold  // 金币
                                1 -> LuckyWheelItemType.Cash  // 现金
                                2 -> LuckyWheelItemType.WithdrawCard  // 提现卡（根据类型ID设置）
                                else -> LuckyWheelItemType.Gold  // 默认为金币
                            }, item.Amount))
                    }
                    if (records!!.isNotEmpty()) {
                        adapter = LuckyWheelRecordAdapter(records!!)
                        requireView().findViewById<RecyclerView>(R.id.recycler_list).adapter = adapter
                    }
                    // A total of zero or less sets the empty view to type 2 even though the
                    // response succeeded.
                    if (it.total <= 0) {
                        view?.findViewById<com.miroto.utillibrary.widget.NoDataView>(R.id.noDataView)?.type = 2
                    }
                } else {
                    // Same mapping as the first-page branch; both must change together to keep
                    // labels consistent.
                    for (item in it.rows!!) {
                        records?.add(LuckyWheelRecordItemRsp(item.Id, when (item.Type) {
                            0 -> "幸运抽奖获得金币${item.Amount.toInt()}"
                            1 -> "幸运抽奖获得现金${String.format("%.2f", item.Amount)}元"
                            2 -> "幸运抽奖获得提现券${item.Amount.toInt()}张"
                            else -> "未知类型"
                        }, item.CreatedAt,
                            when (item.Type) {
                                0 -> LuckyWheelItemType.Gold  // 金币
                                1 -> LuckyWheelItemType.Cash  // 现金
                                2 -> LuckyWheelItemType.WithdrawCard  // 提现卡（根据类型ID设置）
                                else -> LuckyWheelItemType.Gold  // 默认为金币
                            }, item.Amount))
                    }
                    // The full list is passed back and redrawn with notifyDataSetChanged rather
                    // than a ranged insert.
                    adapter?.setRecords(records)
                    adapter?.notifyDataSetChanged()
                }
                // Skipped when no adapter exists, for example when the only page had no rows.
                if (!hasNext) {
                    if (adapter != null) {
                        adapter!!.setFinished(true)
                    }
                }
            } else {
                // On failure page and records stay unchanged, so the next load retries the same
                // page; the refresh spinner stops in both outcomes.
                view?.findViewById<com.miroto.utillibrary.widget.NoDataView>(R.id.noDataView)?.type = 2
                view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing = false
            }
        })
    }
}
