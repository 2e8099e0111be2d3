/*
 * Entry screen that builds its own container in code, binds the shared presenter to itself, and
 * loads MainFragment as the root of the Fragmentation stack on a fresh start.
 */
package com.lorsalin.mumu

import android.os.Bundle
import android.widget.FrameLayout
import com.lorsalin.mumu.fragment.MainFragment
import com.lorsalin.mumu.presenter.MuMuMainPresenter
import com.miroto.mumulibrary.base.BaseFragmentActivity
import com.miroto.qecc.R

/**
 * The main screen: the Fragmentation root that hosts MainFragment (bottom tabs). Tab fragments
 * start their sub-screens on this activity's stack, above MainFragment.
 */
class MainActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container is a bare FrameLayout given the fl_container id, so loadRootFragment has a
        // view to attach to without any XML layout.
        setContentView(FrameLayout(this).apply { id = R.id.fl_container })
        // The user info the tabs observe lives in a ViewModel scoped to this activity.
        MuMuMainPresenter.bindOwnerView(this)
        // After recreation the saved fragment stack is restored, so loading the root again would
        // add a second MainFragment.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance())
        }
    }
}
