/*
 * Feedback topic states: awaiting a reply, replied, or deleted.
 */
package com.melnerex.apiclient.apis.adcamp.enums

enum class FeelBackTopicState(val value: String) {
    /**
     * 待回复
     */
    WaitingForReply("WaitingForReply"),

    /**
     * 已回复
     */
    Replied("Replied"),

    /**
     * 删除
     */
    Deleted("Deleted"),
}
