// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge): a bridge error report, not the real SDK.
// Named as the callers call it: a_2 = where the call came from (url, WebView class, extra, time),
// b_2 = the source of a call's dispatch mode.
package com.bytedance.sdk.bytebridge.base.monitor

import app.eventbus.DispatchMode
import com.bytedance.sdk.bytebridge.web.widget.JsCallGlobalErrorType
import com.bytedance.sdk.bytebridge.web.widget.JsCallOriginInfo

class BridgeMonitorInfo(val callInfo: JsCallOriginInfo?, val errorType: JsCallGlobalErrorType, val source: a_2) {
    class a_2(val url: String, val webViewName: String, val extra: String, val time: Long)

    interface b_2 {
        fun getCallType(): DispatchMode
    }
}
