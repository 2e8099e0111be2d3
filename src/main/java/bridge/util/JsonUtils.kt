/*
 * Wraps a Kotlin map in an org.json JSONObject through its map constructor.
 */
package bridge.util

import org.json.JSONObject

object JsonUtils {
    @JvmStatic
    fun toJsonObject(map: Map<String, Any?>): JSONObject = JSONObject(map)
}
