/*
 * Carries one same-day task: its name, a reward amount with its currency unit, the task type, a
 * remark and whether the task is completed.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.NoviceUserPriceUnit
import com.melnerex.apiclient.apis.adcamp.enums.SameDayTaskActivityType

data class SameDayTaskDTO (
    val SameDayTaskName: String?, //名称
    val PriceUnit: NoviceUserPriceUnit, //货币单位
    val RewardPrice: Double, //任务奖励金额
    val SameDayTaskType: SameDayTaskActivityType, //类型
    val SameDayTaskRemark: String?, //任务备注
    val IsComplete: Boolean //是否已经完成
)
