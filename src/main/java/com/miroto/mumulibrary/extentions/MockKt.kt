/*
 * Pluggable reporting hooks: mock forwards a message or a throwable, together with the application
 * context, to handlers set through the register functions. Until a handler is set, the defaults
 * only log that nothing is implemented.
 */
@file:JvmName("MockKt")

package com.miroto.mumulibrary.extentions

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import com.miroto.mumulibrary.manager.ActivityStackManager

@Suppress("warnings")
var eventHandler: (Context, String) -> Unit = { _, _ ->
    Log.e("Mock", "mockEvent " + "没有实现")
}
    /**
     * Writable only in this file; callers replace it through registerEventHandler.
     */
    private set

@Suppress("warnings")
var throwableHandler: (Context, Throwable) -> Unit = { _, _ ->
    Log.e("Mock", "mockThrowableEvent " + "没有实现")
}
    private set


@Keep
fun mock(msg: String) {
    // runCatching keeps a failing handler or context lookup from escaping; the failure is only
    // printed.
    runCatching {
        Log.d("mock", "enter event $msg")
        eventHandler(ActivityStackManager.getApplicationContext(), msg)
    }.onFailure {
        it.printStackTrace()
    }
}

@Keep
fun mock(error: Throwable) {
    runCatching {
        error.printStackTrace()
        throwableHandler(ActivityStackManager.getApplicationContext(), error)
    }.onFailure {
        it.printStackTrace()
    }
}

fun registerEventHandler(event: (Context, String) -> Unit) {
    eventHandler = event
}

fun registerThrowableHandler(throwable: (Context, Throwable) -> Unit) {
    throwableHandler = throwable
}

/**
 * Renamed for the JVM because it would otherwise clash with mock(String).
 */
@JvmName("mockReceiver")
fun String.mock() = mock(this)
