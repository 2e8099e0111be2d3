/*
 * Provides one page of the balance-record pager: a list fragment whose loading is handed to a
 * CoinFlowListController built from the record-type id passed in the arguments bundle.
 */
package com.lorsalin.mumu.fragment.balance

import android.os.Bundle
import com.lorsalin.mumu.controller.CoinFlowListController
import com.miroto.mumulibrary.recyclerview.complex.ListControl
import com.miroto.mumulibrary.recyclerview.complex.ListFragment

class BalanceRecordListFragment : ListFragment() {

    companion object {
        /**
         * Use this factory so the "id" argument exists; createControl reads it back later.
         */
        fun newInstance(id: String): BalanceRecordListFragment {
            val args = Bundle()
            args.putString("id", id)
            val fragment = BalanceRecordListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun shouldAddFlag(): Boolean {
        return false
    }

    override fun createControl(): ListControl {
        // requireArguments() throws if the fragment was created without a bundle.
        return CoinFlowListController(requireArguments().getString("id"), this)
    }

}
