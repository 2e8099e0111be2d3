/*
 * Lists four prize category codes; each value repeats its constant name.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class PrizeCatetoryType(public val value: String) {

    JB("JB"),

    XJ("XJ"),

    JBFBK("JBFBK"),

    BZJ("BZJ")
}
