/*
 * Chains an app handler in front of whatever default uncaught-exception handler was set before.
 */
package com.lorsalin.mumu.util

/** Installs the app's handler for uncaught exceptions; the handler installed before it still runs after it. */
object ExceptionHandlers {
    fun setUncaughtHandler(handler: (Thread?, Throwable) -> Unit) {
        // The earlier handler is captured before being replaced, so calling this twice runs both
        // app handlers, newest first.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            handler(t, e)
            // Runs after the app's handler and is skipped when none was installed, so the
            // platform's own handling still follows.
            previous?.uncaughtException(t, e)
        }
    }
}
