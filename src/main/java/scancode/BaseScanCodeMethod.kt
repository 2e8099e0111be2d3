/*
 * Bridge handler for x.scanCode. The untyped handle turns the raw JSON into ScanCodeParams, wraps
 * the bridge callback, and passes both to the abstract typed handle that subclasses implement.
 * Only a failure path leads back to the bridge from here.
 */
package scancode

import app.bridge.Bridge
import app.bridge.base.BaseHandler
import bridge.core.JsonObject
import bridgemethod.MethodType
import scanparams.ScanCodeParams

/** Base of x.scanCode: opens the host's code scanner for the page. */
abstract class BaseScanCodeMethod : BaseHandler() {
    override val name: String = "x.scanCode"

    override val access = Access.PRIVATE

    override fun provideParamModel(): Class<ScanCodeParams> = ScanCodeParams::class.java

    override fun handle(params: JsonObject, callback: Bridge.Callback, type: MethodType) {
        // The wrapper sends failures through this handler's onFailure with the original
        // Bridge.Callback, so subclasses never hold that callback themselves.
        handle(ScanCodeParams.parse(params), object : Callback {
            override fun onFailure(code: Int, msg: String) {
                this@BaseScanCodeMethod.onFailure(callback, code, msg)
            }
        }, type)
    }

    abstract fun handle(params: ScanCodeParams, callback: Callback, type: MethodType)

    interface Callback {
        fun onFailure(code: Int, msg: String)
    }
}
