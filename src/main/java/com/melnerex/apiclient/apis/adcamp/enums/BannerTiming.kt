/*
 * Whether a banner is shown on a timer or not timed.
 */
package com.melnerex.apiclient.apis.adcamp.enums

enum class BannerTiming(val value: String) {

    /**
     * 不定时
     */
    NotTiming("NotTiming"),

    /**
     * 定时
     */
    Timing("Timing"),
}
