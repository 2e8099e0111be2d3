/*
 * Property delegate that keeps a value of type T in a private SharedPreferences file. Reads go
 * through readPreference with clazz and defaultValue, and writes go through writePreference.
 */
package com.miroto.mumulibrary.extentions

import android.content.Context
import android.content.SharedPreferences
import com.miroto.mumulibrary.manager.ActivityStackManager
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPreferenceDelegate<T: Any>(
    private val keyProvider: () -> String,
    private val clazz: Class<out T>,
    private val defaultValue: T,
    private val name: String = "save_canch"
) : ReadWriteProperty<Any?, T> {
    private val prefs: SharedPreferences by lazy {
        ActivityStackManager.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)
    }
    /**
     * The key is computed once, on first access, and then reused, so later changes in what
     * keyProvider returns are ignored.
     */
    private val key: String by lazy { keyProvider() }
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): T {
        return readPreference(key, defaultValue, clazz, prefs)
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T
    ) {
        writePreference(key, value, prefs)
    }
}
