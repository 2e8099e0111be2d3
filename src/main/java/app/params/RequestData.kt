/*
 * Defines a BaseModel subclass whose static toMap returns a new, empty LinkedHashMap.
 */
package app.params

import kotlin.jvm.JvmStatic

class RequestData : BaseModel() {

    companion object {
        @JvmStatic
        fun toMap(data: RequestData): Map<String, Any> {
            return LinkedHashMap()
        }
    }
}
