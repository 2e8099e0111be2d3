// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge), not the real SDK: its global config.
package com.bytedance.sdk.bytebridge.base

class BridgeConfig {
    /** Whether a bridge may also be found by its name without the namespace. */
    var ignoreNameSpace = false
}

object ByteBridge {
    private val config = BridgeConfig()

    fun getBridgeConfig(): BridgeConfig = config
}
