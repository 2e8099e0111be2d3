/*
 * Writes each line to logcat at its priority. When an error is given, its stack trace is appended
 * on a new line.
 */
package com.miroto.mumulibrary.logger

import android.util.Log

/**
 * Prints log lines to logcat.
 */
class AndroidLogger : LogPrinter.Printer {
    override fun log(priority: Int, tag: String, message: String, error: Throwable?) {
        Log.println(priority, tag, if (error == null) message else message + "\n" + Log.getStackTraceString(error))
    }
}
