/*
 * Third-party payment channels; Unknown comes first, giving it ordinal zero.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class ThirdPaymentChannel(public val value: String) {

    Unknown("Unknown"),

    WeChatPay("WeChatPay"),

    AliPay("AliPay")
}
