package com.melnerex.apiclient.apis.adcamp.models

/**
 * 获取小说阅读奖励 - E
 */
data class GetChineseOnlineRewardReq(
    val Id:String?,
    val BookName:String?,
    val ChapterName:String?
)
