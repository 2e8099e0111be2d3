package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.FeelBackTopicState
import com.melnerex.apiclient.apis.adcamp.enums.FeelBackTopicType

/**
 * 获取意见反馈用户 - R
 */
data class FeelBackListRsp(
    val Id:Long,
    val TopicType: FeelBackTopicType,
    val TopicContent:String?,
    val AddTime:String?,
    val TopicImg1:String?,
    val TopicImg2:String?,
    val TopicImg3:String?,
    val TopicState: FeelBackTopicState,
    val IsRead: Boolean,  // 回复内容是否已读
    val ReplySysName: String?, // 回复的后台的账号名称
    val ReplySysId: Long, // 抢单的后台的ID
    val ReplyContent: String?, // 回复内容
    val ReplyTime: String?,
    val ReplyImg1: String?,
    val ReplyImg2: String?,
    val ReplyImg3: String?,
)
