package com.melnerex.apiclient.apis.adcamp.models

/**
 * 检查用户是否完成了首次提现必要活动
 */
data class CheckUserWithdrawInfoRsp(
        val FinshedNoviceUserActivity: Boolean,
        val FinshedWithdrawRecode: Boolean)
