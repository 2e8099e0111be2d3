/*
 * A single-constant enum whose value string, "Yidianzixun", matches its name.
 */
package com.melnerex.apiclient.apis.news.enums

enum class MixReptilianSourceType(val value: String) {
    Yidianzixun("Yidianzixun"),
}
