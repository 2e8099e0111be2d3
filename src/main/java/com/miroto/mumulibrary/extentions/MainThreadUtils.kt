/*
 * Runs code on the Android main thread: inline when the caller is already on it, otherwise posted
 * to one lazily created main-looper Handler. Each function returns the Runnable that either ran or
 * was queued.
 */
package com.miroto.mumulibrary.extentions

import android.os.Handler
import android.os.Looper

@get:JvmName("mainHandlerValue")
private val mainHandler by lazy {
    Handler(Looper.getMainLooper())
}

fun runOnMainThread(runnable: Runnable): Runnable {
    if (isMainThread()) {
        runnable.run()
    } else {
        getMainHandler().post(runnable)
    }
    return runnable
}

fun runOnMainThreadAction(runnable: () -> Unit): Runnable {
    // On the main thread, apply runs the lambda at once, so the returned Runnable has already
    // executed.
    val postRunnable = if (isMainThread()) {
        Runnable { runnable.invoke() }.apply { run() }
    } else {
        runOnMainThread(Runnable { runnable.invoke() })
    }
    return postRunnable
}

fun getMainHandler(): Handler {
    return mainHandler
}

fun isMainThread(): Boolean {
    return Looper.myLooper() == Looper.getMainLooper()
}

fun mainThreadAction(runnable: () -> Unit): Runnable = runOnMainThreadAction(runnable)

object MainThreadUtils {
    @JvmStatic
    fun runOnMainThreadAction(runnable: () -> Unit): Runnable =
        com.miroto.mumulibrary.extentions.runOnMainThreadAction(runnable)
}
