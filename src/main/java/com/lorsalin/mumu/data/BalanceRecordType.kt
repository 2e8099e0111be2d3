/*
 * Pairs a balance record type's string id with its title; data class equality compares both
 * fields.
 */
package com.lorsalin.mumu.data

data class BalanceRecordType(
    val id: String,
    val title: String
)
