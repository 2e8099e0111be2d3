/*
 * A concrete BaseCommonAdapter that wraps each inflated view, together with its parent, in a plain
 * CommonViewHolder. It keeps the BaseFragment it was given as a public property.
 */
package com.miroto.mumulibrary.recyclerview.complex.adapter

import android.view.View
import android.view.ViewGroup
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.recyclerview.complex.holder.CommonViewHolder

class CommonAdapter(val fragment: BaseFragment) : BaseCommonAdapter<CommonViewHolder>() {
    override fun createViewHolder(view: View, parent: ViewGroup): CommonViewHolder {
        return CommonViewHolder(view, parent)
    }

    override fun onViewAttachedToWindow(holder: CommonViewHolder) {
        super.onViewAttachedToWindow(holder)
    }
}
