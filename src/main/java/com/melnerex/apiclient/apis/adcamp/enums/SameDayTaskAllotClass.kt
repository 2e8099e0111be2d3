/*
 * Two allotment classes for same-day tasks: novice and daily.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class SameDayTaskAllotClass(public val value: String) {

    NoviceTask("NoviceTask"),

    DailyTask("DailyTask")
}
