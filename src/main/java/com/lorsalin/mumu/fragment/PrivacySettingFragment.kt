/*
 * Shows one switch whose state lives in a delegated Boolean property, so each toggle writes the
 * new value through at once and the next view build starts the switch from that stored value. The
 * toolbar acts only on its left button, which pops this fragment.
 */
package com.lorsalin.mumu.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.extentions.SharedPreferenceDelegate
import com.miroto.qecc.R
import com.miroto.utillibrary.widget.TopToolBar

class PrivacySettingFragment : BaseFragment() {

    //隐私设置开关的保存状态，默认开启
    private var isPrivacySettingChecked by SharedPreferenceDelegate(
        { "PrivacySettingFragment_isChecked" }, Boolean::class.javaObjectType, true
    )

    override fun initView(view: View) {
        val switch: SwitchCompat = view.findViewById(R.id.my_switch)
        // The value is assigned before the listener is attached, so loading the stored state does
        // not write that same value back.
        switch.isChecked = isPrivacySettingChecked
        switch.setOnCheckedChangeListener { _, isChecked ->
            isPrivacySettingChecked = isChecked
        }
        val toolbar = view.findViewById<TopToolBar>(R.id.top_tool_bar)
        toolbar.setTitle("隐私设置")
        toolbar.setOnTopBarClickListener(object : TopToolBar.OnTopBarClickListener {
            override fun onLeftClick(v: View?) {
                pop()
            }

            override fun onRightClick(v: View?) {
            }

            override fun onCloseClick(v: View?) {
            }
        })
    }

    override fun getLayoutId() = R.layout.fragment_privacy_setting


    companion object Factory {
        fun newInstance(): PrivacySettingFragment {
            // The attached Bundle carries no entries.
            val args = Bundle()
            val fragment = PrivacySettingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
