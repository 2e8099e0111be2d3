/*
 * Collects permission names and passes them, with the callback, to PermissionRequester.
 */
package com.miroto.mumulibrary.permission

import androidx.fragment.app.FragmentActivity

/**
 * The builder form of [PermissionRequester]:
 * `PermissionRequest.with(activity).permissions(a, b).request { permission -> goOn }`.
 */
class PermissionRequest private constructor(private val activity: FragmentActivity) {
    private var permissions: Array<out String> = emptyArray()

    /**
     * Each call replaces the earlier list. If the list is empty, the callback is never called.
     */
    fun permissions(vararg permissions: String): PermissionRequest = apply { this.permissions = permissions }

    fun request(callback: (Permission) -> Boolean) {
        // Returns before any answer; when a dialog is needed, the callback runs later, once the
        // system replies.
        PermissionRequester.of(activity).request(*permissions).onResult(callback)
    }

    companion object {
        @JvmStatic
        fun with(activity: FragmentActivity): PermissionRequest = PermissionRequest(activity)
    }
}
