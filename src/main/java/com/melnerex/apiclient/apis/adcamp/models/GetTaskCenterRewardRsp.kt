/*
 * Gives a reward as a Double price paired with the unit it is measured in.
 */
package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.NoviceUserPriceUnit

data class GetTaskCenterRewardRsp (

    // 奖励单位
    val RewardPriceUnit: NoviceUserPriceUnit,

    // 奖励价格
    val RewardPrice: Double)
