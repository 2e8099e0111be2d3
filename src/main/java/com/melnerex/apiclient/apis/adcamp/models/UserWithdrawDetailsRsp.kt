package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.ThirdPaymentChannel
import com.melnerex.apiclient.apis.adcamp.enums.WithdrawState
import com.melnerex.apiclient.apis.adcamp.enums.WithdrawState_old

/**
 * 提现记录详情
 *
 * @property Id 提现记录ID
 * @property UserId 用户ID
 * @property BatchNo 批次流水号
 * @property Amount 提现总额（未减手续费）
 * @property Fees 提现手续费
 * @property AmountToCredit 到账金额
 * @property CreateTime 提现请求时间
 * @property CashState 提现状态，说明见提现状态枚举
 * @property State 旧版提现状态
 * @property AuditedTime 审核、处理时间
 * @property Remark 说明
 * @property ThirdChannel 第三方打款通道
 * @property ThirdPayeeAccount 第三方收款账号
 * @property ThirdPayeeNickName 第三方收款昵称
 * @property ThirdPayeeRealName 第三方收款实名
 * @property GetCashTime 实际到账时间
 */
data class UserWithdrawDetailsRsp(
    val Id:Long,
    val UserId:Long,
    val BatchNo: String?,
    val Amount:Double,
    val Fees: Double,
    val AmountToCredit: Double,
    val CreateTime: String?,
    val CashState: WithdrawState,
    val State: WithdrawState_old,
    val AuditedTime: String?,
    val Remark: String?,
    val ThirdChannel: ThirdPaymentChannel,
    val ThirdPayeeAccount: String?,
    val ThirdPayeeNickName: String?,
    val ThirdPayeeRealName: String?,
    val GetCashTime: String?,
) {
    // camelCase forms that app code reads; the wire (Gson field) names stay PascalCase.
    @get:JvmName("cashState") val cashState get() = CashState
    @get:JvmName("remark") val remark get() = Remark
    @get:JvmName("thirdChannel") val thirdChannel get() = ThirdChannel
}
