/*
 * Three constants, Unknown, Male and Female, each valued with its own name.
 */
package com.melnerex.apiclient.apis.news.enums

enum class UserSexType(val value: String) {

    Unknown("Unknown"),

    Male("Male"),

    Female("Female"),
}
