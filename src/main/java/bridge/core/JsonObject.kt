/*
 * Platform-neutral read interfaces for bridge data: a keyed object, an indexed array, a key
 * iterator and a type tag. A method can check getType before it chooses a typed read.
 */
package bridge.core

/**
 * Read-only view of a bridge call's parameters, as the page sent them.
 */
interface JsonObject {
    fun hasKey(key: String): Boolean
    fun getType(key: String): DataType
    fun getBoolean(key: String): Boolean
    fun getInt(key: String): Int
    fun getLong(key: String): Long
    fun getDouble(key: String): Double
    fun getString(key: String): String
    fun getJsonObject(key: String): JsonObject?
    fun getJsonArray(key: String): JsonArray?
    operator fun get(key: String): bridge.model.JsonElement?
    fun keys(): JsonKeyIterator
}

/**
 * Indexed counterpart of JsonObject; values lists every element in order.
 */
interface JsonArray {
    fun size(): Int
    fun values(): List<Any?>
    fun getType(index: Int): DataType
    fun getBoolean(index: Int): Boolean
    fun getInt(index: Int): Int
    fun getLong(index: Int): Long
    fun getDouble(index: Int): Double
    fun getString(index: Int): String
    fun getJsonObject(index: Int): JsonObject?
    fun getJsonArray(index: Int): JsonArray?
}

/**
 * Call hasNextKey before each nextKey.
 */
interface JsonKeyIterator {
    fun hasNextKey(): Boolean
    fun nextKey(): String
}

/**
 * INT and LONG follow a boxed Integer or Long value; NUMBER covers other numbers.
 */
enum class DataType { NULL, BOOL, INT, LONG, NUMBER, STRING, JSON_OBJECT, JSON_ARRAY }

/** The platform a bridge call came from. */
enum class MethodType { WEB, LYNX }
