/*
 * Two withdrawal types: ordinary and activity, with matching strings.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class WithdrawType(public val value: String) {

    Withdraw("Withdraw"),

    ActivityWithdraw("ActivityWithdraw")
}
