/*
 * Shows LuckyWheelRecordFragment, created with newInstance(true), as the root fragment in
 * fl_container, under the base toolbar whose left button closes the screen.
 */
package com.lorsalin.mumu.activity

import android.os.Bundle
import com.lorsalin.mumu.fragment.lucky.LuckyWheelRecordFragment
import com.miroto.qecc.R

class LuckyWheelRecordActivity : BaseFragmentAttachActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadRootFragment(R.id.fl_container,LuckyWheelRecordFragment.newInstance(true))
    }
}
