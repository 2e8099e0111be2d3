/*
 * Two withdrawal account kinds, WeChat and Alipay, with matching values.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class UserWithdrawAccountRecordAccountType(public val value: String) {

    WeChat("WeChat"),

    Alipay("Alipay")
}
