package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.PrizeCatetoryType

/**
 * 用户当前所有状态
 */
data class UserState(
    /**
     * 金币数
     */
    val Coins: Long,
    /**
     * 总参与次数
     */
    val JoinCount: Int,
    /**
     * 总抽奖次数
     */
    val DrawCount: Int,
    /**
     * 翻倍卡数
     */
    val DoublecardCount: Int,
    /**
     * 是否可以抽奖
     */
    val IsReadytoPrize: Boolean,
    /**
     * 奖品类别
     */
    val PrizeCatetory: PrizeCatetoryType,
    /**
     * 奖励数量
     */
    val PrizeNum: Double,
    /**
     * 付费金币
     */
    val PayGold: Int,
    /**
     * 剩余可付费解开的抽奖次数
     */
    val ResiduePayDrawNum: Int,
    /**
     * 额外奖励数量
     */
    val ExtraPrizeNum: Long
)
