/*
 * Three status summaries: normal, disabled or deleted, each with matching string.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class StatusSummary(public val value: String) {

    Normal("Normal"),

    Disable("Disable"),

    Deleted("Deleted")
}
