package com.melnerex.apiclient.apis.adcamp.enums

/**
 * app版本状态
 */
enum class AppVersionInfoState(val value: String) {
    /**
     * 正常
     */
    Normal("Normal"),

    /**
     * 删除
     */
    Deleted("Deleted"),
}
