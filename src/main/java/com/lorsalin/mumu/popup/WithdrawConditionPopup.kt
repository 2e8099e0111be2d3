/*
 * Lists withdrawal rules vertically in a positioned popup, left-padded by an amount the caller
 * gives. A CountDownCenterImpl, created lazily with the arguments 1000 and false, is shared with
 * the WithdrawConditionAdapter. In y() it is attached to the RecyclerView before the adapter is
 * set, and onDestroy releases it.
 */
package com.lorsalin.mumu.popup

import android.annotation.SuppressLint
import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorsalin.mumu.adapter.WithdrawConditionAdapter
import com.lxj.xpopup.core.PositionPopupView
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.qecc.R
import com.miroto.utillibrary.widget.RecyclerSpace
import com.melnerex.apiclient.apis.adcamp.models.ActivityWithdrawalRuleRsp

import com.lorsalin.mumu.countdown.CountDownCenter
import com.lorsalin.mumu.countdown.CountDownCenterImpl

import kotlinx.android.synthetic.main.popup_withdraw_condition.view.*

@SuppressLint("ViewConstructor")
class WithdrawConditionPopup(
    context: Context,
    private val paddingLeft: Int,
    fragment: BaseFragment,
    private val ruleList: List<ActivityWithdrawalRuleRsp>
) : PositionPopupView(context) {
    private val recyclerSpace = RecyclerSpace(12)
    private val countDownCenter: CountDownCenter by lazy { CountDownCenterImpl(1000, false) }
    // The adapter gets a new mutable list built from ruleList, so adding or removing rows there
    // leaves the caller's list unchanged. It also receives this popup, the fragment and the shared
    // count-down center.
    private val withdrawConditionAdapter by lazy {
        WithdrawConditionAdapter(this@WithdrawConditionPopup, fragment, ruleList.toMutableList(), countDownCenter)
    }

    private fun setupRecycler() {
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        linearLayoutManager.isSmoothScrollbarEnabled = true
        recycler_withdraw_condition.layoutManager = linearLayoutManager
        recycler_withdraw_condition.addItemDecoration(recyclerSpace)
        recycler_withdraw_condition.isNestedScrollingEnabled = false
        // Fixed size tells RecyclerView that item changes never resize the list view itself, and
        // nested scrolling is off so scrolls are not passed to a parent.
        recycler_withdraw_condition.setHasFixedSize(true)
        recycler_withdraw_condition.adapter = withdrawConditionAdapter
    }

    override fun onDestroy() {
        // The count-down center is released before the superclass teardown, so every later destroy
        // path still runs after the counter is stopped.
        countDownCenter.release()
        super.onDestroy()
    }

    override fun y() {
        super.y()
        ll_container.setPadding(paddingLeft, 0, 0, 0)
        countDownCenter.attach(recycler_withdraw_condition)
        setupRecycler()
    }

    override fun getImplLayoutId() = R.layout.popup_withdraw_condition
}
