package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.DailyTaskType
import com.melnerex.apiclient.apis.adcamp.enums.NoviceUserPriceUnit

/**
 * Nothing here ties CompletedTaskNum to GetRewardTaskNum or IsGetReward, so a count of 6 against
 * 5, or IsGetReward true at 0 of 5, is kept as received.
 */
data class GetDailyTask2DTO(
        /// <summary>
        /// 任务 Id
        /// </summary>
        val TaskId: Long,
        /// <summary>
        /// 任务类型
        /// </summary>
        val TaskType: DailyTaskType,
        /// <summary>
        /// 任务名称
        /// </summary>
        val Name: String?,
        /// <summary>
        /// 奖励价格
        /// </summary>
        val RewardPrice: Double,
        /// <summary>
        /// 奖励单元
        /// </summary>
        val PriceUnit: NoviceUserPriceUnit,
        /// <summary>
        /// 现完成任务的数量
        /// </summary>
        val CompletedTaskNum: Int,
        /// <summary>
        /// 取奖励所需完成任务的数量
        /// </summary>
        val GetRewardTaskNum: Int,
        /// <summary>
        /// 是否已经领取奖励
        /// </summary>
        val IsGetReward: Boolean
)
