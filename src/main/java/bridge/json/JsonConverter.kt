/*
 * Converts the bridge's own JsonArray and JsonObject into org.json equivalents by reading each
 * element's DataType and copying it with the matching typed getter. toJsonArray and toJsonObject
 * call each other for nested containers, so a tree of any depth is copied recursively. Elements of
 * a type not listed, and nested containers whose getter returns null, are skipped rather than
 * written.
 */
package bridge.json

import bridge.core.DataType
import bridge.core.JsonArray
import bridge.core.JsonKeyIterator
import bridge.core.JsonObject

object JsonConverter {
    fun toJsonArray(value: JsonArray): org.json.JSONArray {
        val arr = org.json.JSONArray()
        // values() is used only to count elements; each one is re-read through the typed getter at
        // its index.
        for ((index, _) in value.values().withIndex()) {
            when (value.getType(index)) {
                // JSONObject.NULL is stored so the slot stays present in the output as JSON null.
                DataType.NULL -> arr.put(org.json.JSONObject.NULL)
                DataType.BOOL -> arr.put(value.getBoolean(index))
                DataType.INT -> arr.put(value.getInt(index))
                DataType.LONG -> arr.put(value.getLong(index))
                DataType.NUMBER -> arr.put(value.getDouble(index))
                DataType.STRING -> arr.put(value.getString(index))
                DataType.JSON_OBJECT -> {
                    val v = value.getJsonObject(index)
                    // When the getter returns null nothing is put, so the output array ends up
                    // with one fewer element than the input.
                    if (v != null) {
                        arr.put(toJsonObject(v))
                    }
                }
                DataType.JSON_ARRAY -> {
                    val v = value.getJsonArray(index)
                    if (v != null) {
                        arr.put(toJsonArray(v))
                    }
                }
                else -> {}
            }
        }
        return arr
    }
    
    /**
     * Nested values recurse through toJsonArray; a null value stays JSON null.
     */
    fun toJsonObject(value: JsonObject): org.json.JSONObject {
        val map = org.json.JSONObject()
        // Keys come from the bridge's own iterator, visited with hasNextKey and nextKey until it
        // is exhausted.
        val keys: JsonKeyIterator = value.keys()
        while (keys.hasNextKey()) {
            val k = keys.nextKey()
            when (value.getType(k)) {
                DataType.NULL -> map.put(k, org.json.JSONObject.NULL)
                DataType.BOOL -> map.put(k, value.getBoolean(k))
                DataType.INT -> map.put(k, value.getInt(k))
                DataType.LONG -> map.put(k, value.getLong(k))
                DataType.NUMBER -> map.put(k, value.getDouble(k))
                DataType.STRING -> map.put(k, value.getString(k))
                DataType.JSON_OBJECT -> {
                    val v = value.getJsonObject(k)
                    if (v != null) {
                        map.put(k, toJsonObject(v))
                    }
                }
                DataType.JSON_ARRAY -> {
                    val v = value.getJsonArray(k)
                    if (v != null) {
                        map.put(k, toJsonArray(v))
                    }
                }
                else -> {}
            }
        }
        return map
    }
}
