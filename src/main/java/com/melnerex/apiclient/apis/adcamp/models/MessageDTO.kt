package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.MessageClassification
import com.melnerex.apiclient.apis.adcamp.enums.MessageTemp

/**
 * @param UserToMessageId 消息记录Id
 * @param MessageClassification 消息分类 ，系统/活动
 * @param MessageTemp 消息通知模板
 * @param MessageContent 消息内容
 * @param MessageConver 消息封面
 * @param MessageUrl 消息地址
 * @param ReceiveTime 接收时间
 * @param HaveRead 是否已读取消息
 */
data class MessageDTO(
    val UserToMessageId:Long,
    val UserId: Long,
    val MessageId: Long,//消息Id
    val MessageClassification: MessageClassification,
    val MessageTemp: MessageTemp,
    val MessageContent: String?,
    val MessageConver: String?,
    val MessageUrl: String?,
    val ReceiveTime: String?,
    val HaveRead: Boolean
)
