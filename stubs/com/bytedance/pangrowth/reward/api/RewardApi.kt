// Stand-in for the Pangrowth reward SDK (com.bytedance.pangrowth.reward.api), not the real SDK: the
// reward config the host hands to the SDKs, and its init callback.
package com.bytedance.pangrowth.reward.api

import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsExcitingAdEventCallback
import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsLoginService
import com.bytedance.sdk.dp.DPSdkConfig

object RewardSDK {
    /**
     * A fixed text, not the version number the real SDK reports.
     */
    fun getRewardVersion(): String = "stand-in"
}

fun interface IRewardInitCallback {
    fun onInitResult(success: Boolean)
}

/** The host's red packet functions. */
abstract class AbsRedPackageFunc

class RedPacketConfig(private val autoShow: Boolean) {
    fun autoShowRedPacket(): Boolean = autoShow
}

class RedConfig(
    val redPacketConfig: RedPacketConfig? = null,
    val debugSettings: Any? = null,
    val catFunction: AbsRedPackageFunc? = null,
    val accountService: Any? = null,
    val isNeedPrecreate: Boolean = false
)

class VideoConfig(
    val dpPartner: String? = null,
    val dpSecureKey: String? = null,
    val configName: String? = null,
    val initListener: DPSdkConfig.InitListener? = null
)

class GameConfig(
    val gameLoginService: AbsLoginService? = null,
    val excitingVideoId: String? = null,
    val isHideFeedbackMenu: Boolean = false,
    val gameProvider: Any? = null,
    val isHideShareMenu: Boolean = false,
    val expressViewAcceptedHeight: Float = 0f,
    val expressViewAcceptedWidth: Float = 0f,
    val imageAcceptedHeight: Int = 0,
    val imageAcceptedWith: Int = 0,
    val siteId: String? = null,
    val channel: String? = null,
    val hostAppName: String? = null,
    val versionCode: Int = 0,
    val versionName: String? = null,
    val fileProviderAuthority: String? = null
)

class RewardConfig(
    val appId: String,
    val isDebug: Boolean = false,
    val redConfig: RedConfig? = null,
    val gameConfig: GameConfig? = null,
    val videoConfig: VideoConfig? = null,
    val adVideoEventCallback: AbsExcitingAdEventCallback? = null,
    val isInitDpSDK: Boolean = false,
    val isInitMicroGame: Boolean = false,
    val mockSessionId: String? = null
)
