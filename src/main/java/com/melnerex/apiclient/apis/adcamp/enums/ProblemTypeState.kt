/*
 * Three problem-type states, each carrying its own name as value.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class ProblemTypeState(public val value: String) {

    Normal("Normal"),

    Hidden("Hidden"),

    Deleted("Deleted")
}
