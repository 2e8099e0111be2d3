package com.melnerex.apiclient.apis.adcamp.enums

/**
 * 操作状态
 */
enum class AuditCashOperateStatus(val value: String) {
    /**
     * AAA审核，支付宝支付，成功
     */
    AuditCashPay_Pass("AuditCashPay_Pass"),

    /**
     * AAA审核，支付宝支付，失败，不退款
     */
    AuditCashPay_Failed_Not_Refunded("AuditCashPay_Failed_Not_Refunded"),

    /**
     * AAA审核失败，金额退回
     */
    AuditCashPay_Failed_Refunded("AuditCashPay_Failed_Refunded"),

    /**
     * 打款，支付宝支付，成功
     */
    DefrayingCashPay_Pass("DefrayingCashPay_Pass"),

    /**
     * 打款失败，金额退回。准备打款，支付宝支付，失败，不退款（此状态，需要再次提现申请的流程）
     */
    DefrayingCashPay_ReChecked("DefrayingCashPay_ReChecked"),

    /**
     * 修改了提现金额
     */
    Defraying_Amount_Updated("Defraying_Amount_Updated"),
}
