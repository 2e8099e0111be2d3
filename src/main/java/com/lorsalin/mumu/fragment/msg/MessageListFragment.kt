/*
 * Gives the base list fragment a system-message presenter as its list control and turns its flag
 * option off.
 */
package com.lorsalin.mumu.fragment.msg

import android.os.Bundle
import com.lorsalin.mumu.controller.SysMessageListPresenter
import com.miroto.mumulibrary.recyclerview.complex.ListControl
import com.miroto.mumulibrary.recyclerview.complex.ListFragment

/**
 * 文件名：MessageListFragment
 */
class MessageListFragment : ListFragment() {

    companion object {
        fun create(): MessageListFragment {
            var result = MessageListFragment()
            var bundle: Bundle = Bundle()

            result.arguments = bundle

            return result
        }
    }

    override fun createControl(): ListControl? {
        // Each call builds a new presenter bound to this fragment.
        return SysMessageListPresenter(this)
    }

    override fun shouldAddFlag(): Boolean {
        return false
    }
}
