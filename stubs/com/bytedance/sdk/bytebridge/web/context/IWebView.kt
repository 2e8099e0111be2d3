// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge): the WebView a bridge call came from, not the
// real SDK. The host hands an async call's answer to the page through sendCallback.
package com.bytedance.sdk.bytebridge.web.context

import org.json.JSONObject

interface IWebView {
    val url: String?

    fun sendCallback(callbackId: String, result: JSONObject)
}
