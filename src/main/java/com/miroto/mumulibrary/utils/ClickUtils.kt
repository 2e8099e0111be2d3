/*
 * Debounces clicks across the whole app with one shared timestamp.
 */
package com.miroto.mumulibrary.utils

import android.os.SystemClock

object ClickUtils {
    private const val MIN_CLICK_INTERVAL = 1000L

    private var lastClickTime = 0L

    /**
     * True when the previous click was less than a second ago; every call counts as a click.
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // The first call is never fast. With calls at 5000, 5600 and 6400 ms, the second and third
        // are both fast, because each call resets the timestamp.
        val fast = lastClickTime != 0L && now - lastClickTime < MIN_CLICK_INTERVAL
        lastClickTime = now
        return fast
    }
}
