/*
 * Installs a process-wide uncaught-exception handler that passes the throwable to mock and
 * logError, writes its stack traces to a file when Bootstrap's debug flag is set, then defers to
 * the previous handler and ends the process.
 */
package com.miroto.mumulibrary.boot

import android.annotation.SuppressLint
import android.os.Process
import com.miroto.mumulibrary.extentions.ExternalFileUtils
import com.miroto.mumulibrary.extentions.logError
import com.miroto.mumulibrary.extentions.mock
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.system.exitProcess

object CrashHandler {
    // The form some callers reach the object by.
    val instance: CrashHandler get() = this

    fun install() {
        // Captured before replacement so the earlier handler still runs; a second install wraps
        // the first, repeating every step.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            handleUncaught(defaultHandler, t, e)
        }
    }

    private fun handleUncaught(
        defaultHandler: Thread.UncaughtExceptionHandler?,
        t: Thread,
        e: Throwable
    ) {
        try {
            mock(e)
            e.logError()
            logCrash(e)
            defaultHandler?.uncaughtException(t, e)
            Process.killProcess(Process.myPid())
            exitProcess(0)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun logCrash(e: Throwable) {
        val result = StringWriter()
        val printWriter = PrintWriter(result)
        var cause: Throwable? = e.cause
        e.printStackTrace(printWriter)
        // Each cause is printed again in full after the top trace, beyond the Caused by sections
        // printStackTrace already writes.
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        printWriter.flush()
        printWriter.close()

        if (Bootstrap.isDebug()) {
            ExternalFileUtils.writeTextFile("/log", "uncaught_exception.txt", "\n${
                SimpleDateFormat("yyyy-MM-dd hh:mm:ss").format(Date(System.currentTimeMillis()))
            }\n$result")
        }
    }
}
