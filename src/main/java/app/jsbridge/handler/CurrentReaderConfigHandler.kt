/*
 * Reports a single safeReaderBottom value to JS. It is zero when client.u().c() equals 4.
 * Otherwise it is the height of the status area from the page draw helper, converted from pixels
 * to density-independent units.
 */
package app.jsbridge.handler

import app.bridge.Bridge as BridgeDescriptor
import bridge.JsonObject
import bridge.MethodType
import bridgehandler.BaseBridgeHandler
import com.bytedance.novel.proguard.gt
import com.bytedance.novel.reader.view.status.NovelPageDrawHelper
import java.util.LinkedHashMap
import org.json.JSONObject

class CurrentReaderConfigHandler : BaseBridgeHandler() {
    override val name: String
        get() = "novel.getCurrentReaderConfig"

    override val access: BridgeDescriptor.Access
        get() = BridgeDescriptor.Access.PRIVATE

    override fun handle(params: JsonObject, callback: BridgeDescriptor.Callback, type: MethodType) {
        val client = contextProviderFactory?.provideInstance(gt::class.java)!!

        val json = JSONObject()
        if (client!!.u().c() == 4) {
            json.put("safeReaderBottom", 0f)
            val result = LinkedHashMap<String, Any>()
            json.keys().forEach { result[it] = json.get(it) }
            onSuccess(callback, result, "success")
        } else {
            // The cast assumes that client.H() is a NovelPageDrawHelper. Any other type throws
            // ClassCastException out of handle.
            val status = (client!!.H() as NovelPageDrawHelper).b()
            val bottom = status.height().toFloat()
            // The height in pixels is divided by the density and 0.5 is added, with no truncation.
            // For example, 72 px at density 3.0 gives 24.5.
            json.put("safeReaderBottom", bottom / client!!.t().resources.displayMetrics.density + 0.5f)
            val result = LinkedHashMap<String, Any>()
            json.keys().forEach { result[it] = json.get(it) }
            onSuccess(callback, result, "success")
        }
    }
}
