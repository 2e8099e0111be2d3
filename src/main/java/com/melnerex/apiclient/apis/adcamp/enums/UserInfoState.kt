/*
 * Three user account states: normal, abnormal or frozen, as strings.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class UserInfoState(public val value: String) {

    Normal("Normal"),

    Abnormal("Abnormal"),

    Freeze("Freeze")
}
