/*
 * Activity cycle kinds: every day or a date range.
 */
package com.melnerex.apiclient.apis.adcamp.enums

enum class ActivityCycleType(val value: String) {

    /**
     * 每天
     */
    everyday("everyday"),

    /**
     * 时间范围
     */
    daterange("daterange")
}
