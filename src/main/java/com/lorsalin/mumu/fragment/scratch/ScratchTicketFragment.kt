/*
 * Shows a paged list of scratch tickets fetched from AdCampApiClientDataManager, twenty rows per
 * request, and opens a ticket's detail either as an activity or as a fragment depending on the
 * "is_activity" argument. reload resets the page and list and then calls loadData. The scroll
 * listener calls loadData for the next page near the end of the list. isDataLoaded gates both that
 * trigger and a ten-second fallback that switches the empty view to type 2. A hash of the list,
 * stored when a detail opens and compared on each tap, decides whether a reward ad dialog comes
 * first.
 */
package com.lorsalin.mumu.fragment.scratch

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorsalin.mumu.R
import com.lorsalin.mumu.activity.ScratchTicketDetailActivity
import com.lorsalin.mumu.activity.ScratchTicketRecordActivity
import com.lorsalin.mumu.adapter.OnItemViewClickListener
import com.lorsalin.mumu.adapter.ScratchTicketAdapter
import com.lorsalin.mumu.controller.MaskAdPolicy
import com.lorsalin.mumu.controller.RewardAdController
import com.lorsalin.mumu.data.enums.MaskPosition
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.extentions.SharedPreferenceDelegate
import com.miroto.mumulibrary.extentions.createCallback
import com.miroto.mumulibrary.extentions.dpToPx
import com.miroto.mumulibrary.extentions.postDelayed
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.miroto.mumulibrary.extentions.showToast
import com.miroto.mumulibrary.extentions.string
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.utillibrary.util.Md5Util.encode
import com.miroto.utillibrary.widget.NoDataView
import com.miroto.utillibrary.widget.RecyclerSpace
import com.miroto.utillibrary.widget.TopToolBar
import com.melnerex.apiclient.apis.adcamp.models.ScratchTicketItemRsp

class ScratchTicketFragment : BaseFragment() {
    /**
     * Preference-backed hash of the list as it was when a detail was last opened. refreshDataMd5
     * writes it and the item click handler compares it with the current list.
     */
    private val dataMd5Store = SharedPreferenceDelegate<String>(
        { "SCRATCH_TICKET_DATA_MD5" },
        String::class.java,
        ""
    )
    private var dataMd5 by dataMd5Store

    /**
     * Preference-backed timestamp where 0 means unset. onSupportVisible writes it once, so later
     * visits skip its branch.
     */
    private val updateTimeStore = SharedPreferenceDelegate<Long>(
        { "SCRATCH_UPDATE_DATA" },
        Long::class.javaObjectType,
        0,
    )
    private var updateTime by updateTimeStore

    private var isFirstFragment = false
    private var isActivity = false
    /**
     * Set true only by a successful response and cleared when each request starts. This blocks
     * duplicate scroll-triggered requests and tells the delayed check whether data arrived.
     */
    private var isDataLoaded = false
    private var scratchAdapter: ScratchTicketAdapter? = null
    private var dataList: ArrayList<ScratchTicketItemRsp>? = null
    /**
     * Next page number to request. reload sets it to 1 and it rises only after a successful
     * response, so a failed page is requested again.
     */
    private var page = 1
    private var hasNext = true

    companion object {
        /**
         * Packs both flags into arguments, which setupToolBar reads back.
         */
        fun newInstance(isFirstFragment: Boolean = false, isActivity: Boolean = false): ScratchTicketFragment {
            val args = Bundle()
            args.putBoolean("is_first_fragment", isFirstFragment)
            args.putBoolean("is_activity", isActivity)
            val fragment = ScratchTicketFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = com.miroto.qecc.R.layout.fragment_scratch_ticket

    override fun initView(view: View) {
        setupToolBar(view)

        requireView().findViewById<Button>(R.id.btn_scratch_ticket_log).setDebouncedClickListener {
            openRecord()
        }

        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_list).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_list).addItemDecoration(RecyclerSpace(dpToPx(5f)))

        requireView().findViewById<RecyclerView>(R.id.recycler_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fires when the last visible position is within two of the item count. For
                // example, with 20 items, reaching position 18 loads the next page.
                if (hasNext && isDataLoaded && layoutManager.findLastVisibleItemPosition() >= scratchAdapter!!.itemCount - 2) {
                    // Cleared here so further scroll events during the request cannot start
                    // another load.
                    isDataLoaded = false
                    loadData()
                }
            }
        })

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                com.miroto.qecc.R.color.subject_color
            ))
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.setOnRefreshListener {
            reload()
        }

        requireView().findViewById<NoDataView>(R.id.noDataView)?.setOnClickListener {
            reload()
        }
        // Initial load as soon as the view is built.
        reload()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupToolBar(view: View) {
        // Without arguments, both flags stay false and the toolbar is left as laid out.
        arguments?.let { arguments ->
            isActivity = arguments.getBoolean("is_activity")
            if (isActivity) {
                requireView().findViewById<TopToolBar>(R.id.top_tool_bar).visibility = View.GONE
            } else {
                isFirstFragment = arguments.getBoolean("is_first_fragment")
                if (isFirstFragment) {
                    view.findViewById<TopToolBar>(com.miroto.qecc.R.id.top_tool_bar).showStatusBarOnly()
                } else {
                    val topToolBar = requireView().findViewById<TopToolBar>(R.id.top_tool_bar)
                    topToolBar.setTitle("")
                    topToolBar.setOnTopBarClickListener(object :
                        TopToolBar.OnTopBarClickListener {
                        override fun onCloseClick(view: View?) {
                        }

                        override fun onRightClick(view: View?) {
                        }

                        // Only the left button acts, popping this fragment.
                        override fun onLeftClick(view: View?) {
                            pop()
                        }
                    })
                }
            }
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // 如果更新时间为0则表示用户从来没有查看过这个界面，需要主动加载数据
        if (updateTime == 0L) {
            updateTime = System.currentTimeMillis()
            // Reloads only if the last request has already succeeded. Otherwise the pending or
            // failed request is left alone.
            if (isDataLoaded) {
                reload()
            }
        }
    }

    /**
     * Clearing dataList routes the next response into the first-page branch, which rebuilds the
     * adapter.
     */
    private fun reload() {
        page = 1
        dataList = null
        loadData()
    }

    private fun loadData() {
        isDataLoaded = false
        // If no successful response has arrived after ten seconds, the empty view shows type 2. A
        // success before then leaves the flag true and the check does nothing.
        postDelayed(10000) {
            if (!isDataLoaded) {
                view?.findViewById<NoDataView>(R.id.noDataView)?.setType(2)
            }
        }
        // Requests 20 rows for the current page.
        AdCampApiClientDataManager.getScratchTicketList(
            20,
            page,
            createCallback {
                // A response counts as success only when it is flagged successful and carries
                // rows. Anything else goes to the else branch.
                if (it.isSuccess && it.rows != null) {
                    isDataLoaded = true
                    page++
                    view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing =
                        false
                    view?.findViewById<NoDataView>(R.id.noDataView)?.visibility = View.GONE

                    // 是否有下一页
                    hasNext = it.hasNext

                    // A null list marks the first page after reload.
                    if (dataList == null) {
                        dataList = arrayListOf()
                        dataList!!.addAll(it.rows!!)
                        // 数据不为空时创建Adapter
                        if (dataList!!.isNotEmpty()) {
                            // A fresh adapter is built for every first page. An empty first page
                            // creates none and hands the empty list to the current adapter.
                            scratchAdapter = ScratchTicketAdapter(dataList!!)
                            requireView().findViewById<RecyclerView>(R.id.recycler_list).adapter =
                                scratchAdapter
                            // 设置item点击事件
                            scratchAdapter!!.setOnItemViewClickListener(object : OnItemViewClickListener {
                                override fun onItemViewClick(view: View, position: Int) {
                                    // Tickets with no remaining plays show a toast and never open.
                                    if (dataList!![position].RemainingTimes == 0) {
                                        showToast("此刮刮卡次数已用完")
                                        return
                                    }
                                    if (dataList!![position].IsPlayIncentiveVideo) {
                                        // The ad gate needs three things: the ticket requires a
                                        // video, the current list hash differs from the stored
                                        // one, and MaskAdPolicy reports the mask ad off here. If
                                        // the list is unchanged since the last detail opened, the
                                        // detail opens directly.
                                        if (dataMd5 != getDataMd5() && MaskAdPolicy.isMaskAdOff(MaskPosition.ScratchTicketDisorderlyIntoAd)) {
                                            // The callback opens the detail whatever isRewarded
                                            // reports.
                                            RewardAdController.showRewardDialog(
                                                "看完一个广告视频后继续刮奖",
                                                "刮刮乐奖励"
                                            ) { isRewarded, trackPoint ->
                                                openDetail(dataList!![position].Id)
                                            }
                                            // Returns so the detail is not opened a second time
                                            // below.
                                            return
                                        }
                                    }
                                    openDetail(dataList!![position].Id)
                                }
                            })
                        } else {
                            scratchAdapter?.setItems(dataList!!)
                            scratchAdapter?.notifyDataSetChanged()
                        }
                        // A total of zero or less shows the empty view type 2 even though it was
                        // hidden above.
                        if (it.total <= 0) {
                            view?.findViewById<NoDataView>(R.id.noDataView)
                                ?.setType(2)
                        }
                    } else { // 加载更多数据
                        // Later pages are appended, the whole list is handed to the adapter again,
                        // and the view is fully refreshed.
                        dataList?.addAll(it.rows!!)
                        scratchAdapter?.setItems(dataList!!)
                        scratchAdapter?.notifyDataSetChanged()
                    }
                    // 如果没有下一页则停止加载更多
                    if (!hasNext) {
                        scratchAdapter?.setFinished(true)
                    }
                } else {
                    // On failure isDataLoaded stays false, so scrolling cannot retry. Only a swipe
                    // refresh or a tap on the empty view starts a new request.
                    view?.findViewById<NoDataView>(R.id.noDataView)?.setType(2)
                    view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing =
                        false
                }
            })
    }

    /**
     * The JVM name avoids a clash with the generated getter of the dataMd5 property, which has the
     * same signature.
     */
    @JvmName("getDataMd51")
    private fun getDataMd5(): String {
        // No list yet yields an empty string instead of a hash.
        val data = dataList ?: return ""
        // Hashes the text that string produces for the whole list, so any change to any row
        // changes the result.
        return encode(string(data))
    }

    private fun refreshDataMd5() {
        dataMd5 = getDataMd5()
    }

    private fun openDetail(id: Long) {
        // 记录当前数据的MD5
        refreshDataMd5()
        // Same split as the toolbar setup: an activity through ActivityStackManager, or a detail
        // fragment on top.
        if (isActivity) {
            ActivityStackManager.startActivity(
                ScratchTicketDetailActivity::class.java,
                "id" to id
            )
        } else {
            startAnotherTopFragment(
                ScratchTicketDetailFragment.newInstance(id)
            )
        }
    }

    private fun openRecord() {
        // Chooses between an activity and a fragment for the record screen, like openDetail.
        if (isActivity) {
            ActivityStackManager.startActivity(ScratchTicketRecordActivity::class.java)
        } else {
            val scratchTicketRecordFragment =
                ScratchTicketRecordFragment.newInstance()
            startAnotherTopFragment(scratchTicketRecordFragment)
        }
    }
}
