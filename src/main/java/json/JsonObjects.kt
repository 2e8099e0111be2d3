/*
 * Puts bridge.core.JsonObject under the json package, together with getString and getJsonObject
 * extension calls.
 */
package json

typealias JsonObject = bridge.core.JsonObject

fun JsonObject.getString(key: String): String = getString(key)

fun JsonObject.getJsonObject(key: String): JsonObject? = getJsonObject(key)
