// Stand-in for TogetherAd's CSJ (Pangle) provider module, not the real library: init registers the
// provider and initialises the (stand-in) open ad SDK.
package com.ifmvo.togetherad.csj

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.ifmvo.togetherad.core.TogetherAd

object TogetherAdCsj {
    private var idMapCsj: Map<String, String> = emptyMap()
    private var initCallback: TTAdSdk.InitCallback? = null

    fun setIdMapCsj(idMap: Map<String, String>) {
        idMapCsj = idMap
    }

    fun setInitCallback(callback: TTAdSdk.InitCallback?) {
        initCallback = callback
    }

    fun init(context: Context, adProviderType: String, csjAdAppId: String, appName: String) {
        TogetherAd.providers.add(adProviderType)
        TTAdSdk.init(context, TTAdConfig.Builder().appId(csjAdAppId).appName(appName).build(), initCallback)
    }
}
