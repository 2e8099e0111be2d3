package com.melnerex.apiclient.apis.adcamp.models

/**
 * 开刮刮卡
 */
data class OpenScratchTicketRsp(
        //是否中奖
        val IsReward: Boolean,
        //刮奖类型
        val RewardType: Int,
        //奖金金额
        val RewardAmount: Double,
        //没中奖时的提示文字
        val RewardDes: String?
)
