/*
 * Shows a paged list of scratch-card win records, reusing the lucky-wheel record adapter and item
 * types. loadRecords asks for 20 rows of the current page. The first successful response builds
 * the list and adapter, and later responses append to it. The fields page, hasMore, loaded and
 * records are shared by the loader, a scroll listener that fetches the next page near the bottom,
 * and pull-to-refresh, which clears them before loading again. The toolbar hides its back button
 * when opened with is_activity set to true; otherwise back pops this fragment.
 */
package com.lorsalin.mumu.fragment.scratch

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
import com.miroto.mumulibrary.extentions.createCallback
import com.miroto.mumulibrary.extentions.dpToPx
import com.miroto.mumulibrary.extentions.postDelayed
import com.miroto.utillibrary.widget.NoDataView
import com.miroto.utillibrary.widget.RecyclerSpace
import com.miroto.utillibrary.widget.TopToolBar

/**
 * 刮刮乐中奖记录界面,复用幸运转盘记录界面
 */
class ScratchTicketRecordFragment : BaseFragment() {

    /**
     * Set to false while a request is pending and to true only on success; the scroll listener
     * loads only when this is true, so a page is not requested twice at once.
     */
    private var loaded = false
    /**
     * 已加载的中奖记录
     */
    private var records: ArrayList<LuckyWheelRecordItemRsp>? = null
    /**
     * 适配器
     */
    private var adapter: LuckyWheelRecordAdapter? = null

    /**
     * Next page number to request, starting at 1; after each successful response it advances, so
     * after the first page the next request asks for page 2.
     */
    private var page = 1
    /**
     * Copied from the response's hasNext; once false, scrolling stops loading and the adapter is
     * marked finished.
     */
    private var hasMore = true

    companion object {
        /**
         * The flag is stored in the arguments and later read by setupToolBar.
         */
        fun newInstance(isActivity: Boolean = false): ScratchTicketRecordFragment {
            val args = Bundle()
            args.putBoolean("is_activity", isActivity)
            val fragment = ScratchTicketRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun loadRecords() {
        // Clearing the flag first lets both the timeout check and the scroll listener treat this
        // load as pending.
        loaded = false

        // 10s后仍未加载成功则显示无数据
        postDelayed(10000) {
            if (!loaded) {
                view?.findViewById<NoDataView>(R.id.noDataView)?.setType(2)
            }
        }
        //查询中奖记录
        AdCampApiClientDataManager.scratchRecordLog(20, page, createCallback {
            // A response counts as success only when isSuccess is true and rows is non-null;
            // anything else goes to the failure branch.
            if (it.isSuccess && it.rows != null) {
                loaded = true
                // The page advances before the rows are processed, so the next scroll asks for the
                // following page.
                page += 1
                view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing = false
                view?.findViewById<NoDataView>(R.id.noDataView)?.visibility = View.GONE
                hasMore = it.hasNext

                //刚加载数据
                if (records == null) {
                    //加载到了数据
                    records = ArrayList()

                    // The records list being null marks a first load, either at start or after
                    // resetAndReload.
                    for (record in it.rows!!) {
                        // Records whose Amount is exactly 0.0 are left out here.
                        if (record.Amount == 0.0) continue

                        records!!.add(
                            LuckyWheelRecordItemRsp(
                                Id = record.Id,
                                Desc = when (record.Type) {
                                    // Type 0 truncates the amount, so 12.7 gold shows as 12; type
                                    // 1 rounds to two decimals, so 3.456 shows as 3.46; type 2
                                    // truncates the card count.
                                    0 -> "刮刮乐获得金币${record.Amount.toInt()}"
                                    1 -> "刮刮乐获得现金${String.format("%.2f",record.Amount)}元"
                                    2 -> "刮刮乐获得提现券${record.Amount.toInt()}张"
                                    else -> "未知类型"
                                },
                                CreatedAt = record.CreatedAt,
                                ItemType = when (record.Type) {
                                    // An unknown type is described as unknown but still shown with
                                    // the Gold item type.
                                    0 -> LuckyWheelItemType.Gold
                                    1 -> LuckyWheelItemType.Cash
                                    2 -> LuckyWheelItemType.WithdrawCard
                                    else -> LuckyWheelItemType.Gold
                                },
                                Amount = record.Amount
                            )
                        )
                    }


                    // The adapter is created and attached only when at least one record survives
                    // the filter.
                    if (records!!.isNotEmpty()) {

                        adapter = LuckyWheelRecordAdapter(records!!)
                        requireView().findViewById<RecyclerView>(R.id.recycler_list).adapter = adapter

                    }
                    //没有抽取记录数据
                    if (it.total <= 0) {
                        // This checks the server's total, not the size of the filtered list.
                        view?.findViewById<NoDataView>(R.id.noDataView)?.setType(2)
                    }
                }
                //分页加载
                else {
                    //加载到了数据
                    for (record in it.rows!!) {
                        records?.add(
                            LuckyWheelRecordItemRsp(
                                Id = record.Id,
                                Desc = when (record.Type) {
                                    0 -> "刮刮乐获得金币${record.Amount.toInt()}"
                                    1 -> "刮刮乐获得现金${String.format("%.2f",record.Amount)}元"
                                    2 -> "刮刮乐获得提现券${record.Amount.toInt()}张"
                                    else -> "未知类型"
                                },
                                CreatedAt = record.CreatedAt,
                                ItemType = when (record.Type) {
                                    0 -> LuckyWheelItemType.Gold
                                    1 -> LuckyWheelItemType.Cash
                                    2 -> LuckyWheelItemType.WithdrawCard
                                    else -> LuckyWheelItemType.Gold
                                },
                                Amount = record.Amount
                            )
                        )
                    }

                    // The whole accumulated list is handed to the adapter, and every item is then
                    // redrawn.
                    adapter?.setRecords(records)
                    adapter?.notifyDataSetChanged()
                }

                //没有更多数据了
                if (!hasMore) adapter?.setFinished(true)
            }
            //请求失败
            else {
                // On failure, loaded stays false and page is unchanged, so scrolling will not
                // retry; tapping the empty view or pulling to refresh requests the same page
                // again.
                view?.findViewById<NoDataView>(R.id.noDataView)?.setType(2)
                view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing = false
            }

        })
    }

    private fun setupToolBar() {
        arguments?.let {
            // If arguments is null, the toolbar is left as it is.
            if (true == it.getBoolean("is_activity")) {
                requireView().findViewById<TopToolBar>(R.id.top_tool_bar).run {
                    setTitle("刮刮乐记录")
                    hideLeft()
                }
            } else {
                requireView().findViewById<TopToolBar>(R.id.top_tool_bar).run {
                    setTitle("刮刮乐记录")
                    setOnTopBarClickListener(object : TopToolBar.OnTopBarClickListener {
                        override fun onLeftClick(v: View?) {
                            pop()
                        }

                        override fun onRightClick(v: View?) {
                        }

                        override fun onCloseClick(v: View?) {
                        }
                    })
                }
            }
        }
    }

    /**
     * Nulling records sends the next response through the first-load branch, which builds a new
     * list and adapter.
     */
    private fun resetAndReload() {
        page = 1
        records = null
        loadRecords()
    }

    override fun initView(view: View) {

        setupToolBar()

        // 初始化列表
        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_list).layoutManager = linearLayoutManager

        //设置间隔
        requireView().findViewById<RecyclerView>(R.id.recycler_list).addItemDecoration(RecyclerSpace(7.5f.dpToPx()))
        // Loading starts when the last visible position reaches itemCount - 2; with 20 items,
        // seeing position 18 triggers it.
        requireView().findViewById<RecyclerView>(R.id.recycler_list).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (hasMore && loaded) {
                    //滑到接近底部时加载下一页
                    if (linearLayoutManager.findLastVisibleItemPosition() >= adapter!!.itemCount - 2) {
                        // Clearing loaded before the request means further scroll events do not
                        // start a second request while this one is pending.
                        loaded = false
                        loadRecords()
                    }
                }
            }
        })

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), com.miroto.qecc.R.color.subject_color)
        )
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.setOnRefreshListener {
            resetAndReload()
        }

        requireView().findViewById<NoDataView>(R.id.noDataView)?.run {
            // A tap reloads without a reset, so page and records stay as they are.
            this.setOnClickListener { onEmptyViewClick(it) }
        }

        //加载初始数据
        loadRecords()

    }

    private fun onEmptyViewClick(v: View?) {
        loadRecords()
    }

    override fun getLayoutId(): Int {
        // The layout must contain the recycler_list, swipe_refresh, noDataView and top_tool_bar
        // ids that this fragment looks up.
        return com.miroto.qecc.R.layout.fragment_my_game_record
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
