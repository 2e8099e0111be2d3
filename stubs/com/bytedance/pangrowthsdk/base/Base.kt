// Stand-in for the Pangrowth SDK base (com.bytedance.pangrowthsdk.base), not the real SDK: which
// partner SDKs are on the class path. Here each one is a stand-in, and there is no live SDK.
package com.bytedance.pangrowthsdk.base

enum class AdSdkType { OPEN, OPPO, NONE }

enum class SDKIncludeStatus { INCLUDE_STATUS, NOT_INCLUDE_STATUS }

object AdTypeUtils {
    @JvmStatic
    fun getAdType(): AdSdkType = AdSdkType.OPEN
}

object SDKIncludeUtils {
    @JvmStatic fun getPangrowthGameSDKStatus() = SDKIncludeStatus.INCLUDE_STATUS
    @JvmStatic fun getPartnerGameStatus() = SDKIncludeStatus.INCLUDE_STATUS
    @JvmStatic fun getDPSDKStatus() = SDKIncludeStatus.INCLUDE_STATUS
    @JvmStatic fun getPartnerLuckycatStatus() = SDKIncludeStatus.INCLUDE_STATUS
    @JvmStatic fun getApplogStatus() = SDKIncludeStatus.INCLUDE_STATUS
    @JvmStatic fun getLiveStatus() = SDKIncludeStatus.NOT_INCLUDE_STATUS
}
