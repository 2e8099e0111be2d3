/*
 * Singleton of replaceable function slots for loading ranks, refreshing, paging, checking and
 * delayed actions. Each default either does nothing or immediately calls back with a fixed result.
 */
package com.lorsalin.hdx.controller

import androidx.lifecycle.LifecycleOwner
import com.lorsalin.hdx.data.model.RankUserInfo

object RankCallbacks {
    val instance: RankCallbacks get() = this

    var rankLoader: (LifecycleOwner, (List<RankUserInfo>) -> Unit) -> Unit = { _, _ -> }
    var refreshHandler: ((Boolean) -> Unit) -> Unit = { it(false) }
    /**
     * The default reports 0, 0 and 0L.
     */
    var loadPageHandler: (LifecycleOwner, Int, Int, (Int, Int, Long) -> Unit) -> Unit = { _, _, _, cb -> cb(0, 0, 0L) }
    var checkedHandler: ((Boolean) -> Unit) -> Unit = { it(true) }
    var onFinishCallback: ((Boolean) -> Unit) -> Unit = { it(false) }
    var delayedCallback: (LifecycleOwner, Long, (Boolean) -> Unit) -> Unit = { _, _, cb -> cb(false) }
}
