/*
 * Holds one task entry with its activity type, an optional entry link, name and description, and a
 * reward amount read in the paired currency unit.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.NoviceUserPriceUnit
import com.melnerex.apiclient.apis.adcamp.enums.SameDayTaskActivityType

data class NewGuyTaskDTO (
    val UrlType : SameDayTaskActivityType // 类型
    , val Url : String? // 入口
    , val Name : String? // 任务名称
    , val RewardPrice : Double // 奖励金额
    , val Remark : String? // 任务描述
    , val PriceUnit : NoviceUserPriceUnit // 奖励货币单位
    , val RewardExplain: String? // 奖励说明
)
