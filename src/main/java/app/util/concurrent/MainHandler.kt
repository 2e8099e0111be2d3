/*
 * Holds one lazily created Handler bound to the main Looper, shared by every getHandler caller.
 */
package app.util.concurrent

import android.os.Handler
import android.os.Looper

/**
 * 主线程执行器
 */
object MainHandler {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * 返回主线程handler
     */
    @JvmStatic
    fun getHandler(): Handler {
        return mainHandler
    }
}
