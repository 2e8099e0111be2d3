// Stand-in for the Pangrowth (pangolin) mini-game SDK (com.bytedance.pangolin.game), not the real
// SDK: no game is served, so init and the user update do nothing.
package com.bytedance.pangolin.game

import android.app.Application
import com.bytedance.pangolin.game.user.UserInfo
import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsExcitingAdEventCallback
import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsLoginService

object PangrowthGameSDK {
    @JvmStatic
    fun init(application: Application, config: PangrowthGameConfig) {
    }

    @JvmStatic
    fun getVersion(): String = "stand-in"

    @JvmStatic
    fun updateUserInfo(userInfo: UserInfo?) {
    }
}

class PangrowthGameConfig private constructor() {
    /**
     * Every setter drops its argument and build() returns an empty config, while the real builder
     * keeps these settings for init.
     */
    class Builder {
        fun AdVideoEventCallback(callback: AbsExcitingAdEventCallback?) = this
        fun absLoginService(service: AbsLoginService?) = this
        fun debug(debug: Boolean) = this
        fun appId(appId: String?) = this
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
        fun build() = PangrowthGameConfig()
    }
}
