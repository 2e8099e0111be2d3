/*
 * Shows the withdraw record screen. The screen is only for logged-in users. It sets up a toolbar
 * titled "提现记录" and loads WithdrawRecordListFragment into the container as the child that shows
 * the records.
 */
package com.lorsalin.mumu.fragment.withdraw

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.qecc.R
import com.miroto.utillibrary.widget.TopToolBar

import kotlinx.android.synthetic.main.fragment_withdraw_record.*

class WithdrawRecordFragment : BaseFragment() {

    override fun initView(view: View) {
        // A user who is not logged in is popped off at once. The early return means the toolbar
        // and the child list are never set up.
        if (!AdCampApiClientDataManager.isLogin()) {
            pop()
            return
        }
        top_tool_bar.setTitle("提现记录")
        // Only the left button does anything: it pops this screen. The right and close buttons do
        // nothing.
        top_tool_bar.setOnTopBarClickListener(object : TopToolBar.OnTopBarClickListener {
            override fun onRightClick(container: View?) {
            }

            override fun onLeftClick(container: View?) {
                pop()
            }

            override fun onCloseClick(container: View?) {
            }
        })
        fl_withdraw_record_container.setBackgroundColor(Color.parseColor("#F6F6F6"))
        loadRootFragment(R.id.fl_withdraw_record_container, WithdrawRecordListFragment.newInstance())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId() = R.layout.fragment_withdraw_record

    companion object {
        /**
         * Starts with an empty Bundle, so there are no arguments to read.
         */
        fun newInstance() = WithdrawRecordFragment().apply {
            arguments = Bundle()
        }
    }
}
