package com.melnerex.apiclient.apis.adcamp.models

/**
 * 用户提现详情请求
 */
data class UserWithdrawDetailsReq(
    /**
     * 提现Id
     */
    val WithdrawId: Long
)
