/*
 * Passes the platform's stored "userID" value to the callback, and throws if platform is null.
 */
package com.lorsalin.mumu.fragment.withdraw

import cn.sharesdk.framework.Platform

internal class UserIdCallbackAction(
    private val callback: (String) -> Unit,
    private val platform: Platform?): () -> Unit {
    override fun invoke() {
        callback(platform!!.db.get("userID"))
    }
}
