/*
 * Check-in kinds: a normal check-in or a make-up check-in.
 */
package com.melnerex.apiclient.apis.adcamp.enums

enum class CheckInType(val value: String) {
    /**
     * 签到
     */
    CheckIn("CheckIn"),

    /**
     * 补签
     */
    FixCheckIn("FixCheckIn"),
}
