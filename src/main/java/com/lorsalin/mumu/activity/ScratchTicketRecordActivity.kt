/*
 * Loads ScratchTicketRecordFragment, created with newInstance(true), as the root fragment in
 * fl_container, inside the toolbar layout set up by BaseFragmentAttachActivity.
 */
package com.lorsalin.mumu.activity

import android.os.Bundle
import com.lorsalin.mumu.fragment.scratch.ScratchTicketRecordFragment
import com.miroto.qecc.R

/**
 *     @description: 刮刮卡购卖记录
 */

class ScratchTicketRecordActivity : BaseFragmentAttachActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadRootFragment(R.id.fl_container,ScratchTicketRecordFragment.newInstance(true))
    }
}
