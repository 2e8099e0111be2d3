/*
 * Fans each message out to every registered printer under one fixed tag; with no printer added,
 * messages go nowhere.
 */
package com.miroto.mumulibrary.logger

/**
 * Sends each log line to every printer added with [addPrinter].
 */
object LogPrinter {
    interface Printer {
        fun log(priority: Int, tag: String, message: String, error: Throwable?)
    }

    private const val TAG = "LogPrinter"

    /**
     * Printers are kept in the order they were added and are never removed; adding the same one
     * twice prints each line twice.
     */
    private val printers = mutableListOf<Printer>()

    /**
     * Returns the object itself.
     */
    fun getInstance(): LogPrinter = this

    fun addPrinter(printer: Printer) {
        printers.add(printer)
    }

    private fun print(priority: Int, message: String, error: Throwable? = null) {
        // Every line carries the tag LogPrinter, whatever the caller.
        printers.forEach { it.log(priority, TAG, message, error) }
    }

    fun d(message: String) = print(android.util.Log.DEBUG, message)

    fun e(error: Throwable?, message: String) = print(android.util.Log.ERROR, message, error)

    fun v(message: String) = print(android.util.Log.VERBOSE, message)

    fun w(message: String) = print(android.util.Log.WARN, message)

    fun wtf(message: String) = print(android.util.Log.ASSERT, message)

    /**
     * xml and json print the message as given, at debug level, without formatting it.
     */
    fun xml(message: String) = print(android.util.Log.DEBUG, message)

    fun json(message: String) = print(android.util.Log.DEBUG, message)
}
