/*
 * Coroutine exception handler that prints every failure and forwards any that is not a
 * cancellation to mock(Throwable). When it runs off the main thread, it arms the thread's
 * uncaught-exception handler so that the next uncaught exception there is absorbed and the
 * previous handler is put back.
 */
package com.miroto.mumulibrary.extentions

import androidx.annotation.Keep
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

@Keep
class LoggingHandler() : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        // Cancellation is normal coroutine shutdown, so it is printed but not reported.
        if (exception !is CancellationException) {
            mock(exception)
        }
        val currentThread = Thread.currentThread()
        if (isMainThread() == false) {
            val handler = currentThread.uncaughtExceptionHandler
            // 下一次未捕获异常只恢复原处理器，不再向上抛出
            currentThread.uncaughtExceptionHandler = when (handler) {
                // With no previous handler, ResetUncaughtHandler clears the slot again, which
                // leaves the thread to its group and default handler.
                null -> ResetUncaughtHandler
                else -> Thread.UncaughtExceptionHandler { thread, _ -> thread.uncaughtExceptionHandler = handler }
            }
        }
    }

    private object ResetUncaughtHandler : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(t: Thread, e: Throwable) {
            t.uncaughtExceptionHandler = null
        }
    }
}
