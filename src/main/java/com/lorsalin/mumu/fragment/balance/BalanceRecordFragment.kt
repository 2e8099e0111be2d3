/*
 * Shows the balance-record screen: a toolbar and a tab strip over a pager that holds one page per
 * record type. Access is gated on login, and the pager's pages are owned by this fragment's child
 * fragment manager.
 */
package com.lorsalin.mumu.fragment.balance

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lorsalin.mumu.R.id as ViewIds
import com.lorsalin.mumu.adapter.BalanceRecordViewPagerAdapter
import com.lorsalin.mumu.data.BalanceRecordType
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.qecc.R
import com.miroto.utillibrary.widget.TopToolBar

class BalanceRecordFragment: BaseFragment() {

    companion object Factory {
        fun newInstance(): BalanceRecordFragment {
            val args = Bundle()
            val fragment = BalanceRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_balance_record
    }

    override fun initView(v: View) {
        // The login check runs before any view lookup, so a logged-out user is popped straight
        // back and nothing below is set up.
        if (!AdCampApiClientDataManager.isLogin()) {
            pop()
            return
        }
        val top: TopToolBar = requireView().findViewById(ViewIds.top_tool_bar)
        top.setTitle("收支记录")
        // Only the left button acts, popping this fragment; right and close clicks are ignored.
        top.setOnTopBarClickListener(object : TopToolBar.OnTopBarClickListener {
            override fun onLeftClick(view: View?) {
                pop()
            }

            override fun onRightClick(view: View?) {
            }

            override fun onCloseClick(view: View?) {
            }

        })
        // The child manager is used because the pager pages are fragments nested inside this one.
        val manager = childFragmentManager
        val adapter = BalanceRecordViewPagerAdapter(manager)
        // Each type pairs an id string with a tab title, and this list order is the order handed
        // to the adapter.
        adapter.addRecordTypes(
            listOf(
                BalanceRecordType("1","现金记录"),
                BalanceRecordType("2","金币记录")
            )
        )
        val pager: ViewPager = requireView().findViewById(ViewIds.view_pager)
        pager.adapter = adapter
        val tabLayout: TabLayout = requireView().findViewById(ViewIds.st_tab)
        // setupWithViewPager creates the tabs from the adapter's page titles and keeps the
        // selected tab and the current page in step.
        tabLayout.setupWithViewPager(pager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
