/*
 * Immutable record of read counts, a Long gold prize, a read time, a MoreProfitTimeUnitType, a
 * read limit and a next-task flag; no field is nullable.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.MoreProfitTimeUnitType

data class ApplyTheTaskRsp(
    val HaveReadNum: Int,
    val TotalReadNum: Int,
    val GoldPrize: Long,
    val ReadTime: Int,
    val DateTimeUnit: MoreProfitTimeUnitType,
    val LimitReadNum: Int,
    val IsNextTask: Boolean
)
