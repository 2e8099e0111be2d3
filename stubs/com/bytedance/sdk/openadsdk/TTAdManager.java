// Stand-in for the Pangle/CSJ open ad SDK: TTAdManager, not the real SDK.
package com.bytedance.sdk.openadsdk;

public interface TTAdManager {
    String getSDKVersion();
}
