/*
 * Reports resume and pause of a lifecycle owner to MobclickAgent, after first resolving a Context
 * from that owner. Owners that are neither a Context nor a platform or AndroidX fragment give no
 * context, and their events are ignored.
 */
package com.miroto.mumulibrary.observer

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.umeng.analytics.MobclickAgent

class MobContextObserver : DefaultLifecycleObserver {

    private fun getContext(owner: LifecycleOwner):Context?{
        when {
            owner is Context -> {
                return owner
            }
            owner is Fragment -> {
                // An AndroidX fragment returns null here when it is not attached, and the event is
                // then skipped.
                return owner.context
            }
            owner is android.app.Fragment -> {
                // A platform fragment reports with its hosting activity as the context.
                return owner.activity
            }
            else -> {
                return null
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        val context = getContext(owner)
            ?: return
        MobclickAgent.onPause(context)
    }

    override fun onResume(owner: LifecycleOwner) {
        val context = getContext(owner)
            ?: return
        MobclickAgent.onResume(context)
    }
}
