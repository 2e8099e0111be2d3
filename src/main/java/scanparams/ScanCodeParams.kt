/*
 * Parameter model for x.scanCode; parse ignores the JSON it gets and returns a new empty instance.
 */
package scanparams

import bridge.core.JsonObject
import param.BaseParams

/** x.scanCode takes no parameters. */
class ScanCodeParams : BaseParams() {
    companion object {
        @JvmStatic
        fun parse(params: JsonObject): ScanCodeParams = ScanCodeParams()
    }
}
