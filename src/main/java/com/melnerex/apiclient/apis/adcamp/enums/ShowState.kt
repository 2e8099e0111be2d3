/*
 * Two display states, showing or not, with name-matching string values.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class ShowState(public val value: String) {

    Showing("Showing"),

    NotShow("NotShow")
}
