/*
 * Holds one shared Gson instance, and getGson is static for Java callers and returns that same
 * object on every call.
 */
package com.melnerex.apiclient.infrastructure

import com.google.gson.Gson

object GsonHolder {
    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson {
        return gson
    }
}
