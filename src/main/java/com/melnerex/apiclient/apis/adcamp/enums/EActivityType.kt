package com.melnerex.apiclient.apis.adcamp.enums

/**
 * 活动类型
 */
enum class EActivityType(val value: String) {
    /**
     * 大转盘
     */
    dzp("dzp"),
}
