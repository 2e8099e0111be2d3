// Stand-in for the Pangrowth (pangolin) mini-game SDK (com.bytedance.pangolin.game), not the real
// SDK: it keeps the config and the user; no game is served.
package com.bytedance.pangolin.game

import android.app.Application
import com.bytedance.pangolin.game.user.UserInfo
import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsExcitingAdEventCallback
import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsLoginService

object PangrowthGameSDK {
    var config: PangrowthGameConfig? = null
        private set
    var userInfo: UserInfo? = null
        private set

    @JvmStatic
    fun init(application: Application, config: PangrowthGameConfig) {
        this.config = config
    }

    @JvmStatic
    fun getVersion(): String = "stand-in"

    @JvmStatic
    fun updateUserInfo(userInfo: UserInfo?) {
        this.userInfo = userInfo
    }
}

class PangrowthGameConfig private constructor(val appId: String?, val isDebug: Boolean, val loginService: AbsLoginService?) {
    class Builder {
        private var appId: String? = null
        private var debug = false
        private var loginService: AbsLoginService? = null

        fun AdVideoEventCallback(callback: AbsExcitingAdEventCallback?) = this
        fun absLoginService(service: AbsLoginService?) = apply { loginService = service }
        fun debug(debug: Boolean) = apply { this.debug = debug }
        fun appId(appId: String?) = apply { this.appId = appId }
        fun excitingVideoId(id: String?) = this
        fun hideFeedbackMenu(hide: Boolean) = this
        fun absGameProvider(provider: Any?) = this
        fun hideShareMenu(hide: Boolean) = this
        fun expressViewAcceptedHeight(height: Float) = this
        fun expressViewAcceptedWidth(width: Float) = this
        fun imageAcceptedHeight(height: Int) = this
        fun imageAcceptedWith(width: Int) = this
        fun siteId(siteId: String?) = this
        fun channel(channel: String?) = this
        fun hostAppName(name: String?) = this
        fun versionCode(code: Int) = this
        fun versionName(name: String?) = this
        fun fileProviderAuthority(authority: String?) = this
        fun build() = PangrowthGameConfig(appId, debug, loginService)
    }
}
