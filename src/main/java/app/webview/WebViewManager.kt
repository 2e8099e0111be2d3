/*
 * Checks for the main thread by comparing Loopers, and exposes MainHandler's handler.
 */
package app.webview

import android.os.Handler
import android.os.Looper
import app.util.concurrent.MainHandler

object WebViewManager {
    val isMainThread: Boolean
        get() = Looper.myLooper() == Looper.getMainLooper()

    val handler: Handler
        get() = MainHandler.getHandler()
}
