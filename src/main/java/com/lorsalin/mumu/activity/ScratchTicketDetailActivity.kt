/*
 * Reads the ticket id from the "id" extra, defaulting to -1 when absent, and loads
 * ScratchTicketDetailFragment for it with isActivity = true as the root fragment in fl_container.
 */
package com.lorsalin.mumu.activity

import android.os.Bundle
import com.lorsalin.mumu.fragment.scratch.ScratchTicketDetailFragment
import com.miroto.qecc.R

/**
 *     @description: 刮刮卡详情
 */

class ScratchTicketDetailActivity : BaseFragmentAttachActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent.getLongExtra("id", -1L)
        loadRootFragment(R.id.fl_container,ScratchTicketDetailFragment.newInstance(ticketId = id, isActivity = true))
    }
}
