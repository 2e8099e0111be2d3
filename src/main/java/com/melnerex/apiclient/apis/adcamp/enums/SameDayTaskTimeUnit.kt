/*
 * Time units for same-day tasks: hours, minutes and seconds, as strings.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class SameDayTaskTimeUnit(public val value: String) {

    Hour("Hour"),

    Minute("Minute"),

    Seconds("Seconds")
}
