/*
 * Coroutine exception handler that prints every failure and also logs any failure that is not a
 * cancellation. On threads other than the main one it installs a one-time uncaught-exception
 * handler. Being an AbstractCoroutineContextElement keyed by CoroutineExceptionHandler, it can be
 * added to a context with plus, as backgroundScope does.
 */
package com.melnerex.apiclient.infrastructure

import android.util.Log
import androidx.annotation.Keep
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

@Keep
class LoggingHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        // Cancellations still reach printStackTrace but are kept out of Log.e.
        if (exception !is CancellationException) {
            Log.e("LoggingHandler", exception.message, exception)
        }
        val thread = Thread.currentThread()
        // On the main thread the handler is left unchanged.
        if (!isMainThread()) {
            // swallow the next uncaught exception on this thread, then restore the previous handler
            @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
            val uncaughtExceptionHandler = thread.getUncaughtExceptionHandler()
            thread.setUncaughtExceptionHandler(
                uncaughtExceptionHandler
                    ?.let { Thread.UncaughtExceptionHandler { t: Thread, _: Throwable -> t.setUncaughtExceptionHandler(uncaughtExceptionHandler) } }
                    ?: ResetExceptionHandler
            )
        }
    }

    /**
     * Setting null makes the thread fall back to its thread group for any later uncaught
     * exception.
     */
    private object ResetExceptionHandler : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(t: Thread, e: Throwable) {
            t.setUncaughtExceptionHandler(null)
        }
    }
}
