// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge), not the real SDK: hands a page's call to the
// bridge method registered under its name in BridgeInfoRegistry. The message is a JSON object with
// the call's "params", its "__callback_id" and, when the call has no name, the method's name in
// "func". A sync call answers with what the method answered during the call; an async call sends
// the answer to the page under its callback id.
package com.bytedance.sdk.bytebridge.web.conduct

import app.bridge.Bridge
import app.bridge.base.BaseHandler
import bridge.core.JsonMap
import bridge.core.MethodType
import bridge.webview.BridgeInfoRegistry
import com.bytedance.sdk.bytebridge.web.context.IWebView
import com.bytedance.sdk.bytebridge.web.widget.JsCallOriginInfo
import org.json.JSONObject

class JsBridgeResult(val result: Map<String, Any?>) {
    fun toJSON(): JSONObject = JSONObject(result)
}

object JsBridge {
    const val CODE_NO_METHOD = -2

    fun onJsbridgeRequest(webView: IWebView, info: JsCallOriginInfo) {
        val message = JSONObject(info.bridgeMessage)
        dispatch(info.bridgeName ?: message.optString("func"), message) {
            webView.sendCallback(message.optString("__callback_id"), it.toJSON())
        }
    }

    fun onJsbridgeRequestSync(webView: IWebView, info: JsCallOriginInfo): JsBridgeResult {
        var answer = JsBridgeResult(mapOf("code" to 0, "msg" to "no answer during the call"))
        dispatch(info.bridgeName ?: "", JSONObject(info.bridgeMessage)) { answer = it }
        return answer
    }

    private fun dispatch(name: String, message: JSONObject, answer: (JsBridgeResult) -> Unit) {
        val method = BridgeInfoRegistry.findBridgeInfo(name)?.method as? BaseHandler
        if (method == null) {
            answer(JsBridgeResult(mapOf("code" to CODE_NO_METHOD, "msg" to "no bridge method for $name")))
            return
        }
        method.handle(JsonMap(message.optJSONObject("params") ?: JSONObject()), object : Bridge.Callback {
            override fun invoke(data: Map<String, Any?>) = answer(JsBridgeResult(data))
        }, MethodType.WEB)
    }
}
