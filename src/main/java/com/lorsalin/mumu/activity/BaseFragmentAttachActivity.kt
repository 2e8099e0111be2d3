/*
 * Base screen that hosts a fragment: onCreate sets the activity_fragment_attach layout, clears the
 * top toolbar title and makes its left button finish the activity, while right and close clicks do
 * nothing. Subclasses call super.onCreate before loading their root fragment.
 */
package com.lorsalin.mumu.activity

import android.os.Bundle
import android.view.View
import com.miroto.mumulibrary.base.BaseFragmentActivity
import com.miroto.qecc.R
import com.miroto.utillibrary.widget.TopToolBar
import kotlinx.android.synthetic.main.activity_fragment_attach.*

open class BaseFragmentAttachActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_attach)
        top_tool_bar.setTitle("")
        top_tool_bar.setOnTopBarClickListener(object : TopToolBar.OnTopBarClickListener {
            override fun onRightClick(view: View?) {
            }

            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onCloseClick(view: View?) {

            }

        })
    }

}
