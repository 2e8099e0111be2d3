/*
 * Handles the private updateReader bridge call by calling k() on the provided client when one
 * exists, then replies with an empty success map.
 */
package app.jsbridge.handler

import app.bridge.Bridge as BridgeDescriptor
import bridge.JsonObject
import bridge.MethodType
import bridgehandler.BaseBridgeHandler
import com.bytedance.novel.proguard.cj
import com.bytedance.novel.proguard.gt

class UpdateReaderHandler : BaseBridgeHandler() {
    override val name: String
        get() = "novel.updateReader"

    override val access: BridgeDescriptor.Access
        get() = BridgeDescriptor.Access.PRIVATE

    override fun handle(params: JsonObject, callback: BridgeDescriptor.Callback, type: MethodType) {
        cj.c("NovelSdk.ReaderJSBridge", "js call updateReader")
        // The safe calls skip k() silently when there is no provider or instance, and success is
        // still reported.
        contextProviderFactory?.provideInstance(gt::class.java)?.k()
        onSuccess(callback, mutableMapOf<String, Any>(), "success")
    }
}
