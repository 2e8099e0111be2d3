/*
 * Returns the same key string on every call, as a function value.
 */
package com.miroto.mumulibrary.extentions

/**
 * A fixed SharedPreferences key, in the form [SharedPreferenceDelegate] takes it.
 */
class KeyProvider(private val key: String) : () -> String {
    override fun invoke(): String = key
}
