// Stand-in for the Pangrowth luckycat (red packet) SDK: its init config, not the real SDK. The
// stand-in SDK reads none of it.
package com.bytedance.pangrowthsdk.luckycat.impl

import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsRedPackageCustomFunc

class RedPackageConfig private constructor() {
    class Builder {
        fun isDebug(debug: Boolean) = this
        fun debugSettings(settings: Any?) = this
        fun redPackageFunction(function: AbsRedPackageCustomFunc?) = this
        fun appId(appId: String?) = this
        fun isPangrowthInnerInitDp(init: Boolean) = this
        fun isPangrowthInnerInitMicroApp(init: Boolean) = this
        fun accountService(service: Any?) = this
        fun logService(service: Any?) = this
        fun setWebviewConfig(config: Any?) = this
        fun build() = RedPackageConfig()
    }
}
