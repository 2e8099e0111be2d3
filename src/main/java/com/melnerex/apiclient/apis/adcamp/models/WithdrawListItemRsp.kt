package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.ThirdPaymentChannel
import com.melnerex.apiclient.apis.adcamp.enums.WithdrawState
import com.melnerex.apiclient.apis.adcamp.enums.WithdrawState_old

/**
 * 提现记录列表 Item
 *
 * @property Id 提现记录ID
 * @property Amount 提现总额（未减手续费）
 * @property CreateTime 提现请求时间
 * @property State 旧版提现状态
 * @property ThirdChannel 第三方打款通道
 * @property Remark 说明
 * @property CashState 提现状态，说明见提现状态枚举
 */
data class WithdrawListItemRsp(
    val Id:Long,
    val Amount:Double,
    val CreateTime: String?,
    val State: WithdrawState_old,
    val ThirdChannel: ThirdPaymentChannel,
    val Remark: String?,
    val CashState: WithdrawState,
)
