/*
 * Supplies a factory whose static create entry point ignores its JSON parameters and returns a new
 * instance.
 */
package app.jsbridge.factory

import bridge.JsonObject
import bridgefactory.BaseBridgeHandlerFactory
import kotlin.jvm.JvmStatic

class BridgeHandlerFactory : BaseBridgeHandlerFactory() {

    companion object {
        @JvmStatic
        fun create(params: JsonObject): BridgeHandlerFactory = BridgeHandlerFactory()
    }
}
