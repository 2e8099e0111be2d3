/*
 * Dynamic value model for bridge data: BodyType tags a value, JsonElement reads it as each type,
 * and JsonValue in bridge.core implements it over org.json. Also aliases the core object and
 * platform types.
 */
package bridge.model

import bridge.core.JsonArray
import bridge.core.JsonObject

/** Type of a dynamic bridge value. */
enum class BodyType { Null, Boolean, Int, Number, String, Array, Map }

/** A bridge value whose type is known only at run time; each typed read answers a default when the type differs. */
interface JsonElement {
    val type: BodyType
    val stringValue: String
    val intValue: Int
    val numberValue: Double
    val booleanValue: Boolean
    val arrayValue: JsonArray?
    val mapValue: JsonObject?
    fun asJsonObject(): JsonObject?
}

typealias JsonObject = bridge.core.JsonObject
typealias MethodType = bridge.core.MethodType
