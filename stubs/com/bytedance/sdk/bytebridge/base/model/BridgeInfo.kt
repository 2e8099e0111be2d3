// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge): a registered bridge method, not the real SDK.
package com.bytedance.sdk.bytebridge.base.model

class BridgeInfo(val name: String)
