/*
 * Wraps a click listener so that clicks rejected by ClickDebouncer's shared flag never reach the
 * caller's lambda.
 */
package com.miroto.mumulibrary.extentions

import android.view.View

// 防抖点击：通过 ClickDebouncer 过滤连续点击
fun <T : View> T.setDebouncedClickListener(click: T.() -> Unit) {
    this.setOnClickListener { view ->
        if (ClickDebouncer.tryAcquireClick(view)) {
            @Suppress("UNCHECKED_CAST")
            click(view as T)
        }
    }
}
