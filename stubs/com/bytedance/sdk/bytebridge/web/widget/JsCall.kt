// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge): a JS bridge call as it arrived, and the
// kinds of entry-point failure, not the real SDK. jsCallType takes the app's call type.
package com.bytedance.sdk.bytebridge.web.widget

enum class JsCallGlobalErrorType {
    JAVASCRIPT_INTERFACE_CALL,
    JAVASCRIPT_INTERFACE_CALL_SYNC,
    JAVASCRIPT_INTERFACE_INVOKE_METHOD
}

class JsCallOriginInfo(val bridgeName: String?, val bridgeMessage: String, val jsCallType: Any? = null) {
    constructor(message: String) : this(null, message)
}
