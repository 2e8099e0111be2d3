/*
 * Shows the withdraw records as a list. The list fragment base class gets its list control from
 * createControl, which here returns a WithdrawListPresenter built with this fragment.
 */
package com.lorsalin.mumu.fragment.withdraw

import android.os.Bundle

import com.lorsalin.mumu.controller.WithdrawListPresenter
import com.miroto.mumulibrary.recyclerview.complex.ListControl
import com.miroto.mumulibrary.recyclerview.complex.ListFragment

class WithdrawRecordListFragment : ListFragment() {
    override fun createControl(): ListControl {
        return WithdrawListPresenter(this)
    }

    override fun shouldAddFlag() = false

    companion object {
        fun newInstance() = WithdrawRecordListFragment().apply {
            arguments = Bundle()
        }
    }
}
