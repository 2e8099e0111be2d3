package com.melnerex.apiclient.apis.adcamp.models

/**
 * Codes and tokens are nullable but each IsAllow flag is not, so callers must null-check
 * credentials even when a platform is allowed; LingYongQian has no credentials, XianWan and DuoYou
 * have no IsAllow flag, and ThirdAds is never null.
 */
data class SDKSettingRsp (
    val CPAAppCode: String?, //CPA 平台 AppCode
    val CPAAppClientToken: String?, //CPA 平台 ClientToken
    val CPAIsAllow: Boolean, //CPA 平台是否允许使用
    val CPACloseReason: String?, //CPA 平台关闭原因
    val CPLAppCode: String?, //CPL 平台 AppCode
    val CPLAppClientToken: String?, //CPL 平台 ClientToken
    val CPLIsAllow: Boolean, //CPL 平台是否允许使用
    val CPLCloseReason: String?, //CPL 平台关闭原因
    val CPCAppCode: String?, //CPC 平台 AppCode
    val CPCAppClientToken: String?, //CPC 平台 ClientToken
    val CPCIsAllow: Boolean, //CPC 平台是否允许使用
    val CPCCloseReason: String?, //CPC 平台关闭原因
    val YouMiAppCode: String?, //有米 AppCode
    val YouMiAppClientToken: String?, //有米 ClientToken
    val YouMiAppServerToken: String?, //有米 ServerToken
    val YouMiIsAllow: Boolean, //有米是否允许使用
    val YouMiCloseReason: String?, //有米关闭原因
    val LingYongQianIsAllow: Boolean, //零用钱是否允许使用
    val LingYongQianCloseReason: String?, //零用钱关闭原因
    val ThirdAds: MutableList<ThirdAdsDTO>, //第三方广告列表
    val XianWanAppId: String?, //闲玩 AppId
    val XianWanAppSecret: String?, //闲玩 AppSecret
    val DuoYouAppId: String?, //多游 AppId
    val DuoYouAppSecret: String? //多游 AppSecret
)
