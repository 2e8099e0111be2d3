package com.melnerex.apiclient.apis.adcamp.enums

/**
 * 文章状态
 */
enum class ArticleState(val value: String) {
    /**
     * 显示
     */
    Show("Show"),

    /**
     * 不显示
     */
    NotShow("NotShow"),

    /**
     * 删除
     */
    Deleted("Deleted"),
}
