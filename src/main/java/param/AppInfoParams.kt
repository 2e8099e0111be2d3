/*
 * Parameter model for x.getAppInfo; fromParams ignores the JSON it gets and returns a new empty
 * instance.
 */
package param

import core.JsonObject

/** x.getAppInfo takes no parameters. */
class AppInfoParams : BaseParams() {
    companion object {
        @JvmStatic
        fun fromParams(params: JsonObject): AppInfoParams = AppInfoParams()
    }
}
