/*
 * Commodity categories: guess-you-like, daily necessities, toiletries, digital appliances and
 * clothing, each value equal to its constant name.
 */
package com.melnerex.apiclient.apis.adcamp.enums

enum class CommodityCategoryType(val value: String) {
    /**
     * 猜你喜欢
     */
    Youlike("Youlike"),

    /**
     * 生活用品
     */
    DailyNecessities("DailyNecessities"),

    /**
     * 洗浴用品
     */
    Toiletries("Toiletries"),

    /**
     * 数码家电
     */
    Digital("Digital"),

    /**
     * 服装鞋帽
     */
    Costume("Costume"),
}
