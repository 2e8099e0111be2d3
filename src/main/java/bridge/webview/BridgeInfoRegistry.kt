package bridge.webview

import app.manager.WebViewManager
import com.bytedance.sdk.bytebridge.base.ByteBridge
import com.bytedance.sdk.bytebridge.base.model.BridgeInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * The ConcurrentHashMap lets registration and lookup run on different threads without extra
 * locking.
 */
object BridgeInfoRegistry {
    /**
     * Registered bridge infos, keyed by event name.
     */
    val bridgeInfos = ConcurrentHashMap<String, BridgeInfo>()
    
    /**
     * Finds bridge info by [eventNameWithNameSpace].
     *
     * If nothing is registered under the full name and the bridge config has
     * ignoreNameSpace set, the lookup is repeated with the namespace stripped.
     */
    fun findBridgeInfo(eventNameWithNameSpace: String): BridgeInfo? {
        // First try to find the bridge info directly
        bridgeInfos[eventNameWithNameSpace]?.let { return it }
        // If not found and ignoreNameSpace is true, try without namespace
        if (ByteBridge.getBridgeConfig().ignoreNameSpace) {
    
            // The fallback runs only after the exact name missed, so an entry under the full name
            // takes precedence.
            val eventWithoutNamespace = WebViewManager.stripNameSpace(eventNameWithNameSpace)
            bridgeInfos[eventWithoutNamespace]?.let { return it }
        }
        // Null when neither the full name nor, if enabled, the stripped name is registered.
        return null
    }
}
