/*
 * Immutable record of nullable text settings, a sharing-assistant flag with its package and
 * download fields, a non-null DataState and an Int GoldToRmb.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.DataState

data class AppSettingRsp(
    val EnName: String?,
    val PackName: String?,
    val WeChatAppId: String?,
    val WeChatAppSecret: String?,
    val QqAppId: String?,
    val QqAppSecret: String?,
    val PushAppKey: String?,
    val IsUseSharingAssistant: Boolean,
    val SharingAssistantPackName: String?,
    val SharingAssistantDowUrl: String?,
    val State: DataState,
    val GoldToRmb: Int
)
