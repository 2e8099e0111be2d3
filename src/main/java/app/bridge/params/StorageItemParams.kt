/*
 * Parses the storage bridge calls' params into typed models, and turns the get result back into a
 * map. Each parse returns null instead of a model when a required field is empty or absent.
 * Handlers answer that null case with a failure.
 */
package app.bridge.params

import app.bridge.model.JsonObject
import app.params.BaseModel
import bridge.model.JsonElement

/** Parameters of x.setStorageItem: a non-empty key and a value of any JSON type. */
class SetStorageItemParams(val key: String, val value: JsonElement) : BaseModel() {
    companion object {
        @JvmStatic
        fun parse(params: JsonObject): SetStorageItemParams? {
            val key = params.getString("key")
            val value = params["data"]
            // The value is read from "data", not "value". An empty key or an absent "data" gives
            // null.
            if (key.isEmpty() || value == null) return null
            return SetStorageItemParams(key, value)
        }
    }
}

/** Parameters of x.getStorageItem: a non-empty key. */
class GetStorageItemParams(val key: String) : BaseModel() {
    companion object {
        @JvmStatic
        fun parse(params: JsonObject): GetStorageItemParams? =
            params.getString("key").takeIf { it.isNotEmpty() }?.let { GetStorageItemParams(it) }
    }
}

/** Parameters of x.removeStorageItem: a non-empty key. */
class RemoveStorageItemParams(val key: String) : BaseModel() {
    companion object {
        @JvmStatic
        fun parse(params: JsonObject): RemoveStorageItemParams? =
            params.getString("key").takeIf { it.isNotEmpty() }?.let { RemoveStorageItemParams(it) }
    }
}

/** Result of x.getStorageItem: the stored value under "data", absent when nothing is stored. */
class GetStorageItemResult : BaseModel() {
    var value: Any? = null

    companion object {
        @JvmStatic
        fun toMap(data: GetStorageItemResult): Map<String, Any> =
            LinkedHashMap<String, Any>().apply { data.value?.let { put("data", it) } }
    }
}
