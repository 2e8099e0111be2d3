/*
 * App type codes, each value string equal to its constant name.
 */
package com.melnerex.apiclient.apis.adcamp.enums

/**
 * app类型
 */
enum class AppInfoType(val value: String) {
    /**
     * 全部
     */
    All("All"),

    ZX("ZX"),

    SZ("SZ"),
}
