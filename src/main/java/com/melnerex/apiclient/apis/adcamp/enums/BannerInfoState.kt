package com.melnerex.apiclient.apis.adcamp.enums

/**
 * 广告管理状态
 */
enum class BannerInfoState(val value: String) {
    /**
     * 不显示
     */
    NotShow("NotShow"),

    /**
     * 显示中
     */
    Showing("Showing"),

    /**
     * 已删除
     */
    Deleted("Deleted"),
}
