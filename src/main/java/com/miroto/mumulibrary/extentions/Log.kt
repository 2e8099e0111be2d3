/*
 * Debug-only logging: every top-level logger returns at once unless Bootstrap.isDebug() is true.
 * Otherwise it formats its argument with JsonConverter.format and passes the text to the matching
 * LogPrinter level. The Log object and the short functions after it only choose a level:
 * throwables go to loge, anything else to logd.
 */
package com.miroto.mumulibrary.extentions

import androidx.annotation.Keep
import com.miroto.mumulibrary.boot.Bootstrap
import com.miroto.mumulibrary.logger.LogPrinter

@Keep
fun logd(src: Any?) {
    if (!Bootstrap.isDebug()) {
        return
    }
    LogPrinter.d(JsonConverter.format(src))
}

@Keep
fun loge(src: Any?, error: Throwable? = null) {
    if (!Bootstrap.isDebug()) {
        return
    }
    // error may be null; then only the formatted text is logged.
    LogPrinter.e(error, JsonConverter.format(src))
}

@Keep
fun logv(src: Any?) {
    if (!Bootstrap.isDebug()) {
        return
    }
    LogPrinter.v(JsonConverter.format(src))
}

@Keep
fun logw(src: Any?) {
    if (!Bootstrap.isDebug()) {
        return
    }
    LogPrinter.w(JsonConverter.format(src))
}

@Keep
fun logWtf(src: Any?) {
    if (!Bootstrap.isDebug()) {
        return
    }
    LogPrinter.wtf(JsonConverter.format(src))
}

@Keep
fun logXml(src: Any?) {
    if (!Bootstrap.isDebug()) {
        return
    }
    LogPrinter.xml(JsonConverter.format(src))
}

@Keep
fun logJson(src: Any?) {
    if (!Bootstrap.isDebug()) {
        return
    }
    LogPrinter.json(JsonConverter.format(src))
}

/**
 * The names callers log under: errors go to [loge], messages to [logd].
 */
object Log {
    /**
     * A throwable's message becomes the text and the throwable becomes the error, so its stack
     * trace is kept; other values are logged with no error.
     */
    @JvmStatic
    fun e(src: Any?) = if (src is Throwable) loge(src.message, src) else loge(src)

    @JvmStatic
    fun error(src: Any?) = e(src)

    @JvmStatic
    fun exception(src: Any?) = e(src)

    @JvmStatic
    fun logError(src: Any?) = e(src)

    @JvmStatic
    fun info(src: Any?) = logd(src)

    /**
     * A null src is not a Throwable, so it goes to info.
     */
    @JvmStatic
    fun a(src: Any?) = if (src is Throwable) e(src) else info(src)
}

fun log(src: Any?) = Log.a(src)

/**
 * The receiver form would compile to the same static log(Object) as log above, so it gets a
 * different JVM name.
 */
@JvmName("logReceiver")
fun Any?.log() = Log.a(this)

fun logError(error: Throwable?) = Log.e(error)

/**
 * Renamed for the same reason: on the JVM it would clash with logError(Throwable?).
 */
@JvmName("logErrorReceiver")
fun Throwable?.logError() = Log.e(this)

@JvmName("aReceiver")
fun Throwable?.a() = Log.e(this)
