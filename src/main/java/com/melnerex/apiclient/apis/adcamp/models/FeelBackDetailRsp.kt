package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.FeelBackTopicState
import com.melnerex.apiclient.apis.adcamp.enums.FeelBackTopicType

/**
 * Text, time and image fields are nullable, but TopicType, TopicState, ReplySysId and IsRead are
 * not. Times stay unparsed strings. Up to three images per side, each slot independently nullable.
 */
data class FeelBackDetailRsp(
    val Id: Long,//反馈信息id
    val UserId: Long,//用户id
    val TopicType: FeelBackTopicType,//反馈内容类型
    val TopicContent: String?,//反馈内容
    val AddTime: String?,//反馈提交时间
    val TopicImg1: String?,//反馈图片1
    val TopicImg2: String?,//反馈图片2
    val TopicImg3: String?,//反馈图片3
    val TopicState: FeelBackTopicState,// 反馈状态
    val ReplySysName: String?,//回复者
    val ReplySysId: Long,//回复者Id
    val ReplyContent: String?,//回复内容
    val ReplyTime: String?,//回复时间
    val ReplyImg1: String?,//回复图片1
    val ReplyImg2: String?,//回复图片2
    val ReplyImg3: String?,//回复图片3
    val IsRead: Boolean//用户已读：true 未读：false
)
