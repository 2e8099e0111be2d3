/*
 * Holds two replaceable functions, one that parses JSON into a class and one that writes objects
 * as JSON. toJson, fromJson and format all go through them, so a parser set later applies to every
 * call after it.
 */
package com.miroto.mumulibrary.extentions

import com.google.gson.Gson

/**
 * Object <-> JSON string conversion for the library. The app sets its own parsers through
 * Bootstrap; until then Gson does the work.
 */
object JsonConverter {
    /**
     * Gson is created only if a default function runs.
     */
    private val gson by lazy { Gson() }

    private var classParser: (String, Class<*>) -> Any? = { json, clazz -> gson.fromJson(json, clazz) }

    private var stringParser: (Any) -> String? = { gson.toJson(it) }

    fun setClassParser(parser: (String, Class<*>) -> Any?) {
        classParser = parser
    }

    fun setStringParser(parser: (Any) -> String?) {
        stringParser = parser
    }

    /**
     * Null input, or a parser that returns null, gives an empty string.
     */
    fun toJson(any: Any?): String = any?.let { stringParser(it) } ?: ""

    /**
     * Null or empty JSON gives null without calling the parser. The cast is unchecked, so a wrong
     * result type fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> fromJson(json: String?, clazz: Class<T>): T? =
        if (json.isNullOrEmpty()) null else classParser(json, clazz) as T?

    /**
     * The text a log line shows: strings as they are, throwables with their stack trace, other
     * objects as JSON.
     */
    fun format(src: Any?): String = when (src) {
        // If toJson throws, toString is used instead, so a bad object still yields a log line.
        null -> "null"
        is CharSequence -> src.toString()
        is Throwable -> android.util.Log.getStackTraceString(src)
        else -> runCatching { toJson(src) }.getOrElse { src.toString() }
    }
}
