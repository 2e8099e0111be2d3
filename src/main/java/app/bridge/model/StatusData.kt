/*
 * Holds a status string and converts it into a bridge result map.
 */
package app.bridge.model

import result.BaseRequest

class StatusData: BaseRequest() {

    var status: String? = null

    companion object {
        @JvmStatic
        fun toMap(data: StatusData): Map<String, Any>? {
            // A null status gives null rather than an empty map. Otherwise the map holds only the
            // status key.
            if (data.status != null) {
                return mutableMapOf<String, Any>().apply {
                    data.status?.let {
                        this["status"] = it
                    }
                }
            }
            return null
        }
    }
}
