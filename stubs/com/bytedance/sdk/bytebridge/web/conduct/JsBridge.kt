// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge), not the real SDK: no bridge methods are
// registered with it, so an async call is dropped and a sync call answers "no such method".
package com.bytedance.sdk.bytebridge.web.conduct

import android.util.Log
import com.bytedance.sdk.bytebridge.web.context.IWebView
import com.bytedance.sdk.bytebridge.web.widget.JsCallOriginInfo
import org.json.JSONObject

class JsBridgeResult(val code: Int, val message: String) {
    fun toJSON(): JSONObject = JSONObject().put("code", code).put("msg", message)
}

object JsBridge {
    const val CODE_NO_METHOD = -2

    fun onJsbridgeRequest(webView: IWebView, info: JsCallOriginInfo) {
        Log.d("ByteBridge", "no bridge method for ${info.bridgeName}: ${info.bridgeMessage}")
    }

    fun onJsbridgeRequestSync(webView: IWebView, info: JsCallOriginInfo): JsBridgeResult =
        JsBridgeResult(CODE_NO_METHOD, "no bridge method for ${info.bridgeName}")
}
