/*
 * Helpers for moving work off the Android main thread. A lazily built background scope reports
 * failures through LoggingHandler, and Looper comparisons decide which thread is the main one.
 * launchInScope starts suspend blocks on the main dispatcher inside a chosen scope.
 */
package com.melnerex.apiclient.infrastructure

import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

val loggingHandler: LoggingHandler by lazy { LoggingHandler() }
val backgroundScope: CoroutineScope by lazy { GlobalScope + CoroutineName("background") + loggingHandler }
val mainDispatcher: CoroutineDispatcher by lazy { Dispatchers.Main }


fun runInBackground(runnable: Runnable) {
    // Only callers on the main thread are moved to Dispatchers.Default, while a caller already off
    // the main thread runs the runnable synchronously on its own thread.
    if (!isNotMainThread()) {
        backgroundScope.launch(Dispatchers.Default) {
            runnable.run()
        }
    } else {
        runnable.run()
    }
}

fun runInBackgroundBlock(block: () -> Unit) {
    runInBackground(Runnable { block.invoke() })
}

fun isNotMainThread(): Boolean {
    // A thread without a Looper gets null here, so it counts as not main.
    return Looper.myLooper() != Looper.getMainLooper()
}

fun isMainThread(): Boolean {
    return Looper.myLooper() === Looper.getMainLooper()
}

/**
 * The block starts on Dispatchers.Main, and the scope adds its own context, which for the default
 * is the background name and LoggingHandler.
 */
fun launchInScope(scope: CoroutineScope = backgroundScope, block: suspend CoroutineScope.() -> Unit): Job {
    return scope.launch(mainDispatcher, block = block)
}
