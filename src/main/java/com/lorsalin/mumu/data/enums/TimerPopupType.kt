/*
 * Lists the kinds of timer popup, each value equal to its constant name.
 */
package com.lorsalin.mumu.data.enums

enum class TimerPopupType(val value: String) {
    UnLogin("UnLogin"),
    TodayRewardLimit("TodayRewardLimit"),
    HereTimeLimit("HereTimeLimit")
}
