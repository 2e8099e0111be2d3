/*
 * Seven withdrawal states identical in name, value and order to the first seven of WithdrawState.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class WithdrawState_old(public val value: String) {

    Unkown("Unkown"),

    Auditing("Auditing"),

    Cancel("Cancel"),

    AuditFailure("AuditFailure"),

    DrawCashing("DrawCashing"),

    DrawCashFailure("DrawCashFailure"),

    DrawCashSuccess("DrawCashSuccess")
}
