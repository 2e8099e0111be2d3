@file:JvmName("SPKt")

package com.miroto.mumulibrary.extentions

import android.content.SharedPreferences
import androidx.annotation.Keep
import com.miroto.mumulibrary.aspect.annotations.PushError

/**
 * <pre>
 *     @Desc:  SharedPreference工具类
 * </pre>
 */
@PushError
@Keep
inline fun <reified T : Any> sp(key: String, defaultValue: T): SharedPreferenceDelegate<T> {
    // The runtime type of defaultValue picks the typed SharedPreferences getter and setter.
    return SharedPreferenceDelegate({ key }, T::class.java, defaultValue)
}

/**
 * 用SP委托存读数据
 */
@PushError
@Keep
inline fun <reified T : Any> sp(key: String): SP<T> {
    return SP({ key }, T::class.java)
}

/**
 * 用SP委托存读数据
 */
@PushError
@Keep
inline fun <reified T : Any> sp(params: Pair<String, T>): SharedPreferenceDelegate<T> {
    val first = params.first
    val second = params.second
    return SharedPreferenceDelegate({ first }, T::class.java, second)
}

@PushError
@Keep
inline fun <reified T : Any> sp(key: String, noinline defaultValue: () -> T): SharedPreferenceDelegate<T> {
    //注意，defaultValue只在创建时调用一次
    val second = defaultValue()
    return SharedPreferenceDelegate({ key }, T::class.java, second)
}

/**
 * key 和 defaultValue 都只在创建时调用一次。
 */
@PushError
@Keep
inline fun <reified T : Any> sp(
    noinline key: () -> String,
    noinline defaultValue: () -> T
): SharedPreferenceDelegate<T> {
    // Unlike SP, the key is not deferred to first access.
    val first = key()
    val second = defaultValue()
    return SharedPreferenceDelegate({ first }, T::class.java, second)
}

// 基本类型直接读取，其余类型从 JSON 字符串解析
internal fun <R : Any?> readPreference(key: String, defaultValue: R, clazz: Class<out R>, prefs: SharedPreferences): R {
    // The default picks the getter. For example, a default of 0L reads via getLong, and a missing
    // key returns the default itself. Any other default gives null here, and the stored value is
    // then read as it was written: a string is parsed as JSON unless a String is asked for.
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    val res: Any? = when (defaultValue) {
        is Long -> prefs.getLong(key, defaultValue)
        is String -> prefs.getString(key, defaultValue)
        is Int -> prefs.getInt(key, defaultValue)
        is Boolean -> prefs.getBoolean(key, defaultValue)
        is Float -> prefs.getFloat(key, defaultValue)
        else -> null
    }
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    return (res ?: prefs.all[key]?.let {
        if (it is String && clazz != String::class.java) JsonConverter.fromJson(it, clazz) else it
    } ?: defaultValue) as R

}

// 基本类型直接写入，其余类型转为 JSON 字符串保存
internal fun <R : Any?> writePreference(key: String, value: R, prefs: SharedPreferences) {
    prefs.edit().run {
        // Types outside these five are saved as JSON strings; for example, a Double 1.5 goes
        // through toJson.
        when (value) {
            is Long -> putLong(key, value)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            else -> putString(key, JsonConverter.toJson(value))
        }
    }.apply()
}
