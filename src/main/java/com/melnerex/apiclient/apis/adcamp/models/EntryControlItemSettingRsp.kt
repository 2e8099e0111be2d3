/*
 * Holds one immutable settings record made of two nullable strings followed by a long run of
 * Boolean flags, with no behaviour of its own. Being a data class, it gets equals, hashCode,
 * toString, copy and componentN functions from the primary constructor.
 */
package com.melnerex.apiclient.apis.adcamp.models

/**
 * Only QQ and TogetherAdWeight may be null. Every Boolean flag is non-null and has no default, so
 * each construction must supply all of them.
 */
data class EntryControlItemSettingRsp(
    val QQ: String?,
    val TogetherAdWeight: String?,
    val GoldExchangeIsAllow: Boolean,
    val LuckyDrawIsAllow: Boolean,
    val PlayCenterIsAllow: Boolean,
    val RedEnvelopeWelfareIsAllow: Boolean,
    val EasilyMakeIsAllow: Boolean,
    val QuicklyMakeIsAllow: Boolean,
    val LowInterestLendIsAllow: Boolean,
    val ShareMakeIsAllow: Boolean,
    val OptimizationTask: Boolean,
    val ExperienceTask: Boolean,
    val DownLoadTask: Boolean,
    val WeChatTask: Boolean,
    val MaskAd: Boolean,
    val ShowTaskTip: Boolean,
    val ShowToTop: Boolean,
    val GioEnable: Boolean,
    val ShowAdvertisingTip: Boolean,
    val ShowNewbieGuide: Boolean,
    val IncentiveVideoToastEnable: Boolean,
    val AppMarketCommentEnable: Boolean,
    val MiniGameEnable: Boolean,
    val KaijiaEnable: Boolean,
    val ScratchTicketEnable: Boolean,
    val MaskIntegralWall: Boolean,
    val KaijiaOnlySplashEnable: Boolean,
    val IncentiveVideo6SecondsSkip: Boolean,
    val ForceAd: Boolean,
    val MaskFlashAd: Boolean,
    val EnhancedGdtExposure: Boolean,
    val MaskCsj: Boolean,
    val OpenAdDownloadPopup: Boolean,
    val OpenTogetherAd: Boolean,
)
