/*
 * Two user-group kinds: a normal group or all users.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class UserGroupInfoType(public val value: String) {

    NormalType("NormalType"),

    AllUserType("AllUserType")
}
