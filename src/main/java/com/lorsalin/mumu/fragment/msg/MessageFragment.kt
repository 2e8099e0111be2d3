/*
 * Shows a titled message screen whose toolbar back button pops this fragment and whose container
 * hosts the message list. The base class inflates the layout from getLayoutId and calls initView
 * to set it up.
 */
package com.lorsalin.mumu.fragment.msg

import android.os.Bundle
import android.view.View
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.qecc.R
import com.miroto.utillibrary.widget.TopToolBar
import kotlinx.android.synthetic.main.fragment_message.*

/**
 * 文件名：MessageFragment
 * 描述：消息列表
 */
class MessageFragment : BaseFragment() {

    override fun initView(view: View) {
        top_tool_bar.setTitle("最新消息")
        top_tool_bar.setOnTopBarClickListener(object : TopToolBar.OnTopBarClickListener {
            override fun onLeftClick(view: View?) {
                pop()
            }

            override fun onRightClick(view: View?) {
            }

            override fun onCloseClick(view: View?) {
            }
        })
        // Loads the list as the root fragment of this container, so the layout from getLayoutId
        // must contain that container id.
        loadRootFragment(R.id.fl_msg_list_container, MessageListFragment.create())
    }

    companion object {
        fun create(): MessageFragment {
            var result = MessageFragment()
            var bundle: Bundle = Bundle()

            result.arguments = bundle

            return result
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
