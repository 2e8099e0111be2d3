/*
 * Gates clicks app-wide with one shared flag: the first click passes, and later clicks fail until
 * that view's queued reset runs.
 */
package com.miroto.mumulibrary.extentions

import android.view.View

/**
 * 点击防抖工具（全局单例）
 * 一次点击后，在重置任务被 View 的消息队列执行之前，忽略后续点击
 */
internal object ClickDebouncer {

    @Volatile
    private var canClick: Boolean = true

    private val resetRunnable = Runnable { canClick = true }

    fun tryAcquireClick(view: View): Boolean {
        if (canClick) {
            canClick = false
            // 交给 View 在下一次消息处理时恢复可点击
            view.post(resetRunnable)
            return true
        }
        return false
    }
}
