package com.melnerex.apiclient.apis.adcamp.enums

/**
 * 回答类型
 */
enum class AnswerType(val value: String) {
    /**
     * 文本或图片
     */
    TextImage("TextImage"),

    /**
     * 链接地址
     */
    LinkUrl("LinkUrl"),
}
