/*
 * Holds one novice-user activity with its type, an optional name and description, and a reward
 * amount whose currency is set by PriceUnit.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.NoviceUserActivityType
import com.melnerex.apiclient.apis.adcamp.enums.NoviceUserPriceUnit

data class NoviceUserTaskDTO(
    val ActivityType : NoviceUserActivityType
    , val ActivityName : String? // 活动名称
    , val RewardPrice : Double // 奖励金额
    , val ActivityRemark : String? // 活动描述
    , val PriceUnit : NoviceUserPriceUnit  // 奖励货币单位
)
