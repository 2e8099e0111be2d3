/*
 * Holds three message counts: the overall total, system messages and activity messages.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class MessageCountDTO(
    val AllMessageCount: Int,//消息总数
    val SystemMessageCount: Int,//系统消息总数
    val ActivityMessageCount: Int,//活动消息总数
)
