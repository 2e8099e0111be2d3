package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.FinshTaskType

/**
 * 活动提现规则
 *
 * @property FinshTaskName          任务名称
 * @property FinshTaskType          任务类型
 * @property FinshTaskCount         任务数量
 * @property FinshedTaskCount       任务完成数量
 */
data class ActivityWithdrawalRuleRsp (
	val Id : Long,
	val ActivityWithdrawalId : Long,
	val FinshTaskName : String?,
	val FinshTaskType : FinshTaskType,
	val FinshTaskCount : Int,
	val FinshedTaskCount : Int,
	val DownloadAppIconLink: String?,
	val DownloadAppLink: String?,
)
