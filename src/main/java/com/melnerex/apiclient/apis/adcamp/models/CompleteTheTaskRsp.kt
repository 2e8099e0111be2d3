/*
 * Carries a completed task's Long gold amount, read counters, read time and a next-task flag.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class CompleteTheTaskRsp(
    val GoldPrize: Long,
    val HaveReadNum: Int,
    val TotalReadNum: Int,
    val ReadTime: Int,
    val LimitReadNum: Int,
    val IsNextTask: Boolean
)
