package com.melnerex.apiclient.apis.adcamp.enums

/**
 * 渠道状态
 */
enum class ChannelInfoState(val value: String) {
    /**
     * 正常
     */
    Normal("Normal"),

    /**
     * 删除
     */
    Deleted("Deleted"),
}
