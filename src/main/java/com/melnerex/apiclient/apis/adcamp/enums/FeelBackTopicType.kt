package com.melnerex.apiclient.apis.adcamp.enums

/**
 * 反馈类型
 */
enum class FeelBackTopicType(val value: String) {
    /**
     * 任务反馈
     */
    Task("Task"),

    /**
     * 提现反馈
     */
    Withdraw("Withdraw"),

    /**
     * 邀请好友
     */
    Invitation("Invitation"),

    /**
     * 其它反馈
     */
    Other("Other"),
}
