package com.melnerex.apiclient.apis.adcamp.enums

/**
 * Banner图类型 Banner图，开屏图，中间图
 */
enum class BannerType(val value: String) {
    /**
     * Banner图
     */
    Banner("Banner"),

    /**
     * 开屏图
     */
    OpenScreen("OpenScreen"),

    /**
     * 中间图
     */
    CenterBanner("CenterBanner"),
}
