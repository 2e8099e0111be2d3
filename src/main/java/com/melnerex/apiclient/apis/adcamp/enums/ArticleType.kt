/*
 * Article categories: activity center, news center, advertising article, about us and other, each
 * value matching its constant name.
 */
package com.melnerex.apiclient.apis.adcamp.enums

enum class ArticleType(val value: String) {
    /**
     * 活动中心
     */
    Activity("Activity"),

    /**
     * 资讯中心
     */
    Information("Information"),

    /**
     * 广告文章
     */
    Advertising("Advertising"),

    /**
     * 关于我们
     */
    AboutUs("AboutUs"),

    /**
     * 其它
     */
    Other("Other"),
}
