/*
 * Holds one lucky wheel record. Desc and CreatedAt may be null, and the other fields may not.
 */
package com.lorsalin.mumu.data.enums

data class LuckyWheelRecordItemRsp(
    val Id: Long,
    val Desc: String?,
    val CreatedAt: String?,
    val ItemType: LuckyWheelItemType,
    val Amount: Double
)
