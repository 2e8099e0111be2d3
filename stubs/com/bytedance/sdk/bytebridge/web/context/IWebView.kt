// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge): the WebView a bridge call came from, not the
// real SDK.
package com.bytedance.sdk.bytebridge.web.context

interface IWebView {
    val url: String?
}
