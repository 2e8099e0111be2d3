/*
 * Coroutine and thread helpers built on one lazily created background scope made of GlobalScope, a
 * name and a LoggingHandler. launchOnMain and launchOnIo start jobs in that scope, or in a given
 * one, on the main or IO dispatcher. withMain and withIo switch context inside a running
 * coroutine. The ThreadUtils object re-exposes some of these as Java statics.
 */
package com.miroto.mumulibrary.extentions

import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

@get:JvmName("loggingHandlerValue")
private val loggingHandler by lazy { LoggingHandler() }
@get:JvmName("backgroundScopeValue")
private val backgroundScope by lazy {
    // Jobs launched here are tied to no lifecycle and run until they finish; loggingHandler
    // becomes part of every such job's context.
    GlobalScope + CoroutineName("background") + loggingHandler
}
@get:JvmName("mainDispatcherValue")
private val mainDispatcher: CoroutineDispatcher by lazy { Dispatchers.Main }

fun getBackgroundScope() = backgroundScope

fun getMainDispatcher() = mainDispatcher

fun getLoggingHandler() = loggingHandler

fun isOffMainThread() = Looper.myLooper() != Looper.getMainLooper()

fun launchOnMain(scope: CoroutineScope = backgroundScope, block: suspend CoroutineScope.() -> Unit) =
    scope.launch(mainDispatcher, block = block)

fun launchOnIo(scope: CoroutineScope = backgroundScope, block: suspend CoroutineScope.() -> Unit) =
    scope.launch(Dispatchers.IO, block = block)

/**
 * Off the main thread the runnable runs inline; on the main thread it is queued on the IO
 * dispatcher instead.
 */
fun runInBackground(runnable: Runnable) {
    when (isOffMainThread()) {
        true -> {
            runnable.run()
        }
        false -> launchOnIo { runnable.run() }
    }
}

/**
 * SAM conversion wraps the lambda, so it follows the same inline-or-IO rule as runInBackground.
 */
fun runActionInBackground(action: ()->Unit) =
    runInBackground(Runnable(action))

suspend fun <T> withMain(block: suspend CoroutineScope.() -> T) =
    withContext(mainDispatcher, block)

suspend fun <T> withIo(block: suspend CoroutineScope.() -> T) =
    withContext(Dispatchers.IO, block)

object ThreadUtils {
    val backgroundScope: CoroutineScope get() = getBackgroundScope()

    @JvmStatic
    fun launchOnIo(scope: CoroutineScope = getBackgroundScope(), block: suspend CoroutineScope.() -> Unit) =
        com.miroto.mumulibrary.extentions.launchOnIo(scope, block)

    @JvmStatic
    fun runActionInBackground(action: () -> Unit) = com.miroto.mumulibrary.extentions.runActionInBackground(action)

    @JvmStatic
    fun runDelayedInMain(delayMs: Long, action: () -> Unit) {
        // The action is always posted through the shared main Handler, even when called on the
        // main thread, so it runs no sooner than delayMs later.
        getMainHandler().postDelayed(action, delayMs)
    }
}

/**
 * Both launch and launchCoroutine start the block in the background scope on the main dispatcher,
 * not on the caller's thread.
 */
fun launch(block: suspend CoroutineScope.() -> Unit) = launchOnMain(block = block)

fun launchCoroutine(block: suspend CoroutineScope.() -> Unit) = launchOnMain(block = block)
