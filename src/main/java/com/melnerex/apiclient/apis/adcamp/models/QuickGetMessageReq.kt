package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.MessageClassification

/**
 * “预览”信息 Req
 */
data class QuickGetMessageReq constructor(
    val Num: Int,
    val MessageClaEnum: MessageClassification
)
