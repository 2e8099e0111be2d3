/*
 * Builds PermissionParams from the permission field of the bridge JSON.
 */
package app.bridge.model

import core.JsonObject
import core.optString
import param.BaseParams

class PermissionParams : BaseParams() {

    lateinit var permission: String

    companion object {
        @JvmStatic
        fun fromParams(params: JsonObject): PermissionParams? {
            val value = optString(params, "permission")
            // An empty or absent value yields null, so every returned instance has permission set.
            return if (value.isEmpty()) null else PermissionParams().apply {
                permission = value
            }
        }
    }
}
