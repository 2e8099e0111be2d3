/*
 * Adapts org.json values to the bridge read interfaces. typeOf tags a raw value; JsonMap and
 * JsonList wrap objects and arrays and wrap nested containers anew on each read; JsonValue holds
 * one raw value with a BodyType fixed at construction. The wrappers keep the org.json object
 * itself, so reads see later changes to it.
 */
package bridge.core

import bridge.model.BodyType
import bridge.model.JsonElement
import org.json.JSONArray
import org.json.JSONObject

/** Type of a value parsed by org.json; whole numbers are INT or LONG, others NUMBER. */
internal fun typeOf(value: Any?): DataType = when (value) {
    // JSONObject.NULL is org.json's marker for an explicit JSON null, so it tags the same as a
    // missing value.
    null, JSONObject.NULL -> DataType.NULL
    is Boolean -> DataType.BOOL
    is Int -> DataType.INT
    is Long -> DataType.LONG
    is Number -> DataType.NUMBER
    is String -> DataType.STRING
    is JSONObject -> DataType.JSON_OBJECT
    is JSONArray -> DataType.JSON_ARRAY
    else -> DataType.NULL
}

/**
 * Bridge parameters over an org.json object. Absent or mistyped values read as false, 0 or "".
 */
class JsonMap(val json: JSONObject) : JsonObject {
    override fun hasKey(key: String) = json.has(key)
    override fun getType(key: String) = typeOf(json.opt(key))
    override fun getBoolean(key: String) = json.optBoolean(key)
    /**
     * optInt truncates a fractional value, so 2.9 reads as 2; an absent key reads as 0.
     */
    override fun getInt(key: String) = json.optInt(key)
    override fun getLong(key: String) = json.optLong(key)
    /**
     * The explicit 0.0 default matters, because optDouble without a default answers NaN.
     */
    override fun getDouble(key: String) = json.optDouble(key, 0.0)
    /**
     * Only a real string is returned; a number 5 reads as "" rather than "5".
     */
    override fun getString(key: String) = json.opt(key) as? String ?: ""
    override fun getJsonObject(key: String) = json.optJSONObject(key)?.let { JsonMap(it) }
    override fun getJsonArray(key: String) = json.optJSONArray(key)?.let { JsonList(it) }
    /**
     * A key holding an explicit null still gives a JsonValue of type Null; only an absent key
     * gives null.
     */
    override fun get(key: String): JsonElement? = if (json.has(key)) JsonValue(json.opt(key)) else null
    override fun keys(): JsonKeyIterator {
        val it = json.keys()
        return object : JsonKeyIterator {
            override fun hasNextKey() = it.hasNext()
            override fun nextKey() = it.next()
        }
    }
    override fun toString() = json.toString()
}

class JsonList(val json: JSONArray) : JsonArray {
    override fun size() = json.length()
    /**
     * Raw org.json values: nested objects stay JSONObject, and explicit nulls stay
     * JSONObject.NULL.
     */
    override fun values(): List<Any?> = (0 until json.length()).map { json.opt(it) }
    override fun getType(index: Int) = typeOf(json.opt(index))
    override fun getBoolean(index: Int) = json.optBoolean(index)
    override fun getInt(index: Int) = json.optInt(index)
    override fun getLong(index: Int) = json.optLong(index)
    override fun getDouble(index: Int) = json.optDouble(index, 0.0)
    override fun getString(index: Int) = json.opt(index) as? String ?: ""
    override fun getJsonObject(index: Int) = json.optJSONObject(index)?.let { JsonMap(it) }
    override fun getJsonArray(index: Int) = json.optJSONArray(index)?.let { JsonList(it) }
    override fun toString() = json.toString()
}

/** One value of any JSON type. */
class JsonValue(private val raw: Any?) : JsonElement {
    override val type: BodyType = when (typeOf(raw)) {
        DataType.NULL -> BodyType.Null
        DataType.BOOL -> BodyType.Boolean
        // Both map to Int, but intValue keeps only the low 32 bits, so the Long 4294967297 reads
        // as 1.
        DataType.INT, DataType.LONG -> BodyType.Int
        DataType.NUMBER -> BodyType.Number
        DataType.STRING -> BodyType.String
        DataType.JSON_OBJECT -> BodyType.Map
        DataType.JSON_ARRAY -> BodyType.Array
    }
    override val stringValue get() = raw as? String ?: ""
    override val intValue get() = (raw as? Number)?.toInt() ?: 0
    override val numberValue get() = (raw as? Number)?.toDouble() ?: 0.0
    override val booleanValue get() = raw as? Boolean ?: false
    override val arrayValue get() = (raw as? JSONArray)?.let { JsonList(it) }
    override val mapValue get() = (raw as? JSONObject)?.let { JsonMap(it) }
    override fun asJsonObject() = mapValue
}
