// Stand-in for the Pangrowth reward SDK's DP SDK bridge (com.bytedance.pangrowth.dpsdk), not the real
// SDK, named as the callers call it. f_2 is the host's DP config (c = debug, d = init listener,
// e = config file name, b = host name); b_2.c is the bridge: h = set the config, g = init the DP SDK
// with it, f = leave the DP SDK to the host.
package com.bytedance.pangrowth.dpsdk

import android.app.Application
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig

interface f_2 {
    fun c(): Boolean
    fun d(): DPSdkConfig.InitListener?
    fun e(): String?
    fun b(): String?
}

class b_2 private constructor() {
    private var config: f_2? = null

    fun h(config: f_2) {
        this.config = config
    }

    fun g(application: Application) {
        val config = this.config ?: return
        DPSdk.init(application, config.e(), DPSdkConfig.Builder().debug(config.c()).initListener(config.d()).build())
    }

    fun f() {
    }

    companion object {
        @JvmField
        val c = b_2()
    }
}
