/*
 * Builds PhoneNumberParams from the phoneNumber field of the bridge JSON.
 */
package app.bridge.model

import core.JsonObject
import core.optString
import param.BaseParams

class PhoneNumberParams : BaseParams() {

    lateinit var phoneNumber: String

    companion object {
        @JvmStatic
        fun fromParams(params: JsonObject): PhoneNumberParams? {
            val value = optString(params, "phoneNumber")
            // An empty or absent value yields null, so every returned instance has phoneNumber
            // set.
            return if (value.isEmpty()) null else PhoneNumberParams().apply {
                phoneNumber = value
            }
        }
    }
}
