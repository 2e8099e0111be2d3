/*
 * Gives RecyclerView holders cached child-view lookup, a per-holder extra map and weak links to
 * the parent, its Activity and LifecycleOwner, resolved in init and re-found lazily by the getters
 * once cleared. When the parent detaches from its window, each registered detach action runs, then
 * all caches, maps and references are cleared.
 */
package com.miroto.mumulibrary.recyclerview.complex.holder

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.finder.ActivityFinder
import app.finder.LifecycleOwnerFinder
import java.lang.ref.WeakReference

/**
 * 通用ViewHolder
 */
open class CommonViewHolder(itemView: View, parent: ViewGroup?) : RecyclerView.ViewHolder(itemView) {

    private val viewCache: MutableMap<Int, View> by lazy {
        mutableMapOf()
    }
    private val extraMap: MutableMap<Any, Any?> by lazy { mutableMapOf() }

    /**
     * Detach actions keyed by tag; run and emptied when the parent detaches.
     */
    private val blockMap: MutableMap<Any, (() -> Unit)> by lazy { mutableMapOf() }

    private var parentRef: WeakReference<View>? = null
    private var activityRef: WeakReference<Activity>? = null
    private var lifecycleOwnerRef: WeakReference<LifecycleOwner>? = null

    init {
        parent?.let {
            parentRef = WeakReference(parent)
            activityRef = ActivityFinder.getActivityFromView(parent)?.let { WeakReference(it) }
            lifecycleOwnerRef =
                LifecycleOwnerFinder.findLifecycleOwner(parent)?.let { WeakReference(it) }
            parent.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View?) {
                    // Only the parent reference is restored on reattach; activity and lifecycle
                    // owner are re-found lazily by their getters.
                    parentRef = v?.let { WeakReference(it) }
                }

                override fun onViewDetachedFromWindow(v: View?) {
                    blockMap.forEach {
                        it.value.invoke()
                    }
                    blockMap.clear()
                    parentRef?.clear()
                    activityRef?.clear()
                    lifecycleOwnerRef?.clear()
                    viewCache.clear()
                    extraMap.clear()
                }

            })
        }
    }

    val context: Context
        get() = itemView.context

    fun getActivity(): Activity? {
        // When the cached reference is absent or cleared, searches again from the parent and
        // caches any hit; returns null if the parent is gone too.
        return activityRef?.get() ?: ActivityFinder.getActivityFromView(parentRef?.get())
            ?.let { activityRef = WeakReference(it); it }
    }

    fun getLifecycleOwner(): LifecycleOwner? {
        return lifecycleOwnerRef?.get() ?: LifecycleOwnerFinder.findLifecycleOwner(parentRef?.get())
            ?.let { lifecycleOwnerRef = WeakReference(it); it }
    }

    fun <T : View> getView(id: Int): T? {
        // A cache miss falls through to findViewById; a null result is not cached, so a missing id
        // is searched again on each call.
        return viewCache[id] as T? ?: itemView.findViewById<T?>(id)?.let {
            viewCache[id] = it; it
        }

    }

    fun <T> getExtra(key: Any): T? {
        return extraMap[key] as T?
    }

    fun putExtra(key: Any, value: Any?) {
        extraMap[key] = value
    }

    fun <T> getOrPutExtra(key: Any, defaultValve: (() -> T)): T {
        return extraMap.getOrPut(key, defaultValve) as T
    }

    fun <R : Any> addDetachAction(tag: R, block: (R.() -> Unit)) {
        // The first action per tag wins; later ones with the same tag are ignored until detach
        // clears the map.
        if (blockMap.containsKey(tag)) {
            return
        }
        blockMap[tag] = { block.invoke(tag) }
    }
}
