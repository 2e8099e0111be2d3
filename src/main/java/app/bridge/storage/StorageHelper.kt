/*
 * Keeps page storage in one private shared-preferences file. Each value is stored as a JSON string
 * {"value": v}, so reading it back gives v's JSON type. put(k, 3) stores {"value":3} and get(k)
 * returns 3. Nested objects come back as maps and arrays as lists. Writes use commit, so they
 * finish before returning and report success as a boolean.
 */
package app.bridge.storage

import android.content.Context
import android.content.SharedPreferences
import bridge.core.JsonArray
import bridge.core.JsonObject
import bridge.json.JsonConverter
import org.json.JSONArray
import org.json.JSONObject

/**
 * The pages' key/value storage, one per app, kept in shared preferences. Each value is stored as
 * JSON, so a read gives back the type that was written (string, number, boolean, list or map).
 */
class StorageHelper private constructor(private val prefs: SharedPreferences) {

    fun get(key: String): Any? {
        val stored = prefs.getString(key, null) ?: return null
        // A missing key returns null before any parsing. A stored string that is not a JSON object
        // makes JSONObject throw JSONException.
        return unwrap(JSONObject(stored).opt(VALUE))
    }

    fun put(key: String, value: String) = write(key, value)
    fun put(key: String, value: Int) = write(key, value)
    fun put(key: String, value: Double) = write(key, value)
    fun put(key: String, value: Boolean) = write(key, value)
    /**
     * A null array or object writes nothing and returns false.
     */
    fun put(key: String, value: JsonArray?) = value != null && write(key, JsonConverter.toJsonArray(value))
    fun put(key: String, value: JsonObject?) = value != null && write(key, JsonConverter.toJsonObject(value))

    /**
     * Removing an absent key still commits, and returns the commit's result.
     */
    fun remove(key: String): Boolean = prefs.edit().remove(key).commit()

    private fun write(key: String, value: Any): Boolean =
        prefs.edit().putString(key, JSONObject().put(VALUE, value).toString()).commit()

    private fun unwrap(value: Any?): Any? = when (value) {
        // Works recursively. JSON null becomes Kotlin null, objects become LinkedHashMaps in the
        // key order that JSONObject reports, and arrays become Lists.
        JSONObject.NULL -> null
        is JSONObject -> LinkedHashMap<String, Any?>().also { map ->
            value.keys().forEach { map[it] = unwrap(value.opt(it)) }
        }
        is JSONArray -> (0 until value.length()).map { unwrap(value.opt(it)) }
        else -> value
    }

    companion object {
        private const val PREFS = "bridge_storage"
        private const val VALUE = "value"

        @JvmStatic
        fun instance(context: Context): StorageHelper =
            StorageHelper(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE))
    }
}
