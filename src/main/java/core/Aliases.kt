/*
 * Gives the bridge's JsonObject and MethodType the core package name, plus the optString helper.
 */
package core

typealias JsonObject = bridge.core.JsonObject
typealias MethodType = bridge.core.MethodType

/** The string under [key], or "" when absent or not a string. */
fun optString(map: JsonObject, key: String): String = map.getString(key)
