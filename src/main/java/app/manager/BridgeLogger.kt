/*
 * Sends a debug-level message to the Android log under the given tag.
 */
package app.manager

import android.util.Log

object BridgeLogger {
    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
