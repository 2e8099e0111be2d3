package com.melnerex.apiclient.apis.adcamp.models

/**
 * content: 检查用户是否可以提现
 *
 */
data class CheckUserCanWithdrawalRsp(val CanWithdrawal: Boolean)
