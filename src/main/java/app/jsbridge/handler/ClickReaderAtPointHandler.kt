/*
 * Handles a private JS bridge call that turns fractional coordinates into pixel coordinates and
 * passes the point to the pager. It reports success to the callback even when that step fails.
 */
package app.jsbridge.handler

import android.graphics.PointF
import app.bridge.Bridge as BridgeDescriptor
import bridge.JsonObject
import bridge.MethodType
import bridgehandler.BaseBridgeHandler
import com.bytedance.novel.proguard.cj
import com.bytedance.novel.proguard.cp
import com.bytedance.novel.proguard.gt

class ClickReaderAtPointHandler : BaseBridgeHandler() {
    override val name: String
        get() = "novel.clickReaderAtPoint"

    override val access: BridgeDescriptor.Access
        get() = BridgeDescriptor.Access.PRIVATE

    override fun handle(params: JsonObject, callback: BridgeDescriptor.Callback, type: MethodType) {
        cj.c("NovelSdk.ReaderJSBridge", "clickReaderOnBlank:$params")
        try {
            val client = contextProviderFactory?.provideInstance(gt::class.java)!!

            val point = PointF()
            val scaleX = params.getDouble("scaleX")
            val scaleY = params.getDouble("scaleY")
            // The scale is multiplied by the width from client.A().a(), so scaleX 0.5 on a width
            // of 1080 gives x = 540.
            point.x = (scaleX * client.A().a().width()).toFloat()
            point.y = (scaleY * client.A().a().height()).toFloat()

            cp.b(client)?.pager?.a(point)
        } catch (e: Throwable) {
            cj.a("NovelSdk.ReaderJSBridge", e.message)
        }
        // This runs after the catch, so a missing client, an absent parameter or a null pager is
        // only logged, and the JS side still gets a success reply.
        onSuccess(callback, mutableMapOf<String, Any>(), "success")
    }
}
