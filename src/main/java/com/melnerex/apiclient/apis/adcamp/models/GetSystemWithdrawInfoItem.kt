package com.melnerex.apiclient.apis.adcamp.models

// GetSystemWithdrawInfoItem 提现信息
data class GetSystemWithdrawInfoItem (

    // 金额ID
    val Id: Long,

    // 金额
    val Amount: Double,

    // 手续费
    val Fees: Double,

    // 实到金额
    val AmountToCredit: Double,

    // 每天限制提取次数
    val PerDayLimitCount: Int,

    // 系统提现说明
    val CashRemark: String?
        )
