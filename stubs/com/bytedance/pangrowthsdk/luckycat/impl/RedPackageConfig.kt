// Stand-in for the Pangrowth luckycat (red packet) SDK: its init config, not the real SDK.
package com.bytedance.pangrowthsdk.luckycat.impl

import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsRedPackageCustomFunc

class RedPackageConfig private constructor(val appId: String?, val isDebug: Boolean, val function: AbsRedPackageCustomFunc?) {
    class Builder {
        private var appId: String? = null
        private var debug = false
        private var function: AbsRedPackageCustomFunc? = null

        fun isDebug(debug: Boolean) = apply { this.debug = debug }
        fun debugSettings(settings: Any?) = this
        fun redPackageFunction(function: AbsRedPackageCustomFunc?) = apply { this.function = function }
        fun appId(appId: String?) = apply { this.appId = appId }
        fun isPangrowthInnerInitDp(init: Boolean) = this
        fun isPangrowthInnerInitMicroApp(init: Boolean) = this
        fun accountService(service: Any?) = this
        fun logService(service: Any?) = this
        fun setWebviewConfig(config: Any?) = this
        fun build() = RedPackageConfig(appId, debug, function)
    }
}
