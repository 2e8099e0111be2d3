/*
 * Holds five optional app and device descriptors. Its companion's toMap turns them into a
 * string-keyed map, but only when all five are set.
 */
package app.info

import app.params.BaseParams
import kotlin.jvm.JvmStatic

class AppInfo2: BaseParams() {
    var appName: String? = null
    var appVersion: String? = null
    var osVersion: String? = null
    var devicePlatform: String? = null
    var deviceModel: String? = null

    companion object AppInfoMapper {
        @JvmStatic
        fun toMap(data: AppInfo2): Map<String, Any>? {
            // All-or-nothing: if any one field is null, the whole result is null, so a caller
            // never receives a partial map.
            if (data.appName == null ||
                data.appVersion == null ||
                data.osVersion == null ||
                data.devicePlatform == null ||
                data.deviceModel == null) {
                return null
            }
            // Keys repeat the property names, and since the check above passed, every let runs and
            // the map always holds exactly five entries.
            val map = mutableMapOf<String, Any>().apply {
                data.appName?.let {
                    put("appName", it)
                }
                data.appVersion?.let {
                    put("appVersion", it)
                }
                data.osVersion?.let {
                    put("osVersion", it)
                }
                data.devicePlatform?.let {
                    put("devicePlatform", it)
                }
                data.deviceModel?.let {
                    put("deviceModel", it)
                }
            }

            return map
        }
    }
}
