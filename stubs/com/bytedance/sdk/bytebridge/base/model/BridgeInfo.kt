// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge): a registered bridge method, not the real SDK.
// The host registers it under its name with the method that serves the page.
package com.bytedance.sdk.bytebridge.base.model

import bridge.core.BridgeProvider

class BridgeInfo(val name: String, val method: BridgeProvider)
