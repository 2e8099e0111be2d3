package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.NoviceUserPriceUnit
import com.melnerex.apiclient.apis.adcamp.enums.SameDayTaskActivityType

/// <summary>
/// 日常任务
/// </summary>
data class GetDailyTaskDTO(
        /// <summary>
        /// 跳转的活动大类类型
        /// </summary>
        val UrlType: SameDayTaskActivityType,
        /// <summary>
        /// 名称
        /// </summary>
        val Name: String?,
        /// <summary>
        /// 备注
        /// </summary>
        val Remark: String?,
        /// <summary>
        /// 按钮内容文字描述
        /// </summary>
        val ButtonContent: String?,
        /// <summary>
        /// 奖励价格
        /// </summary>
        val RewardPrice: Double,
        /// <summary>
        /// 奖励单元
        /// </summary>
        val PriceUnit: NoviceUserPriceUnit,
        /// <summary>
        /// 是否完成
        /// </summary>
        val IsCompleted: Boolean,
        /// <summary>
        /// 跳转链接
        /// </summary>
        val Url: String?,
        /// <summary>
        /// 是否即时领取
        /// </summary>
        val IsImmediateGet: Boolean,
        /// <summary>
        /// 奖励说明
        /// </summary>
        val RewardExplain: String?
)
