package com.miroto.mumulibrary.extentions

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import com.miroto.mumulibrary.manager.ActivityStackManager
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * SharedPreferences 委托属性。
 * 注意！！！！请不要混淆 [name] [keyProvider] !!!
 *    这两个都在首次 [getValue] 或 [setValue] 时才被使用
 */
class SP<T>(
    private val keyProvider: () -> String,  //注意！！！！首次访问时间是 [getValue]或者 [setValue] ✅✅
    private val clazz: Class<out T>,
    private val name: String = "save_canch"
) : ReadWriteProperty<Any?, T?> {

    /**
     * Lazy, so the application is read only on first access, not at construction.
     */
    private val preferencesLazy = lazy {
        ActivityStackManager.getApplication().getSharedPreferences(
            name,
            Context.MODE_PRIVATE
        )
    }
    private val prefs: SharedPreferences by preferencesLazy
    /**
     * keyProvider runs once, and the key then stays fixed.
     */
    private val keyLazy = lazy {
        keyProvider.invoke()
    }
    private val key: String by keyLazy

    // 读取时使用的默认值，从未被赋值，始终为 null
    private var cacheValue: T? = null

    @Keep
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        // A null default reads the value as it was stored, and a missing key yields null.
        return readPreference<T?>(key, cacheValue, clazz, prefs)
    }

    @Keep
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        writePreference(key, value, prefs)
    }
}
