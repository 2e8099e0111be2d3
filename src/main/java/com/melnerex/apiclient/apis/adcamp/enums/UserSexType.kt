/*
 * User sex values, with Unknown first at ordinal zero.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class UserSexType(public val value: String) {

    Unknown("Unknown"),

    Male("Male"),

    Female("Female")
}
