/*
 * Two space names whose constants and values are both lowercase.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class SogouAdveringSpaceName(public val value: String) {

    single("single"),

    three("three")
}
