package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.ShowState
import com.melnerex.apiclient.apis.adcamp.enums.MoreProfitTimeUnitType

/**
 * @property DateTimeUnit 日期时间单位 ，分钟/小时/天
 */
data class MorProfitTaskDTO(
    val TaskId: Long,
    val TaskName: String?,
    val WhetherRecommend: Boolean,
    val TaskDesc:String?,
    val ShowState: ShowState, //页面显示状态
    val WaitTime: Double,
    val ImageUrl: String?,//任务图标
    val ReadTime: Int,
    val DateTimeUnit: MoreProfitTimeUnitType,//时间单位（分钟、小时、天）
    val ReturnPrize: Int,
    val TaskUrl: String?,//任务跳转地址
    val PagePrompt: String?,//页面提示文字
    val Remark: String?,//详情内容
    val LimitCount: Int,
    val LimitReadNum: Int,//阅读限制数量
    val JsonData:String?//后续需要拓展的数据
)
