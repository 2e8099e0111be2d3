/*
 * Twelve withdrawal states; each value equals its constant name. The first seven match
 * WithdrawState_old in order and string, so their ordinals line up too.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class WithdrawState(public val value: String) {

    Unkown("Unkown"),

    Auditing("Auditing"),

    Cancel("Cancel"),

    AuditFailure("AuditFailure"),

    DrawCashing("DrawCashing"),

    DrawCashFailure("DrawCashFailure"),

    DrawCashSuccess("DrawCashSuccess"),

    /**
     * Entries from here on have no counterpart in WithdrawState_old.
     */
    DefrayingCashPay("DefrayingCashPay"),

    AuditCashPay_Failed_Not_Refunded("AuditCashPay_Failed_Not_Refunded"),

    AuditCashPay_Failed_Refunded("AuditCashPay_Failed_Refunded"),

    DefrayingCashPay_Failed_Balance("DefrayingCashPay_Failed_Balance"),

    DefrayingCashPay_Failed_Account("DefrayingCashPay_Failed_Account")
}
