/*
 * Recipient scopes: one person, everyone, or a user group.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class ToUserType(public val value: String) {

    SinglePerson("SinglePerson"),

    EveryOne("EveryOne"),

    UserGroup("UserGroup")
}
