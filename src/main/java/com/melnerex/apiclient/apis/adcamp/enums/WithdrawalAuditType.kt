/*
 * Two withdrawal audit modes, Audit and AutoAudit, each valued by name.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class WithdrawalAuditType(public val value: String) {

    Audit("Audit"),

    AutoAudit("AutoAudit")
}
