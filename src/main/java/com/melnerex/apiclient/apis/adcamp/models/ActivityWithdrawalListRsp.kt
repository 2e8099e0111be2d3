package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.WithdrawalAuditType

/**
 *
 *  提现信息
 */
data class ActivityWithdrawalListRsp (
	 val Id: Long,
	 val WithdrawalSill: Double,
	 val ShowOrder: Int,
	 val CashRemark: String?,
	 val Fees : Double,
	 val RouleList: List<ActivityWithdrawalRuleRsp>,
	 val AuditType: WithdrawalAuditType,
)
