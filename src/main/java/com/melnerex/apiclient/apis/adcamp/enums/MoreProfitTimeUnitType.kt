/*
 * Lists the task time units. Each value equals its constant name.
 */
package com.melnerex.apiclient.apis.adcamp.enums

/**
 * Time unit of a task: minute, hour or day.
 */
enum class MoreProfitTimeUnitType(val value: String) {

    Minute("Minute"),

    Hour("Hour"),

    Day("Day")
}
