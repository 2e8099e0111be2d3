/*
 * Lists the reward amount units. Each value equals its constant name.
 */
package com.melnerex.apiclient.apis.adcamp.enums

/**
 * Unit of a reward amount: gold coins or cash.
 */
enum class NoviceUserPriceUnit(val value: String) {

    Gold("Gold"),

    Rmb("Rmb")
}
