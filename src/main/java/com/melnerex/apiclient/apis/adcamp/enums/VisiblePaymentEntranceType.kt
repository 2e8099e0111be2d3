/*
 * Two visible payment entrances, AliPay and WechatPay, as string values.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class VisiblePaymentEntranceType(public val value: String) {

    AliPay("AliPay"),

    WechatPay("WechatPay")
}
