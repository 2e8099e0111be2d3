/*
 * Entrances on the My page, each value equal to its constant name: high-value coin rewards, trial
 * play, rewarded ad videos, lucky draws, the game center, a red envelope giveaway, novels, funny,
 * news and history videos, friend invitations, and a draw counted at a 100 percent hit rate.
 */
package com.melnerex.apiclient.apis.adcamp.enums

enum class ExplicitnessMyEntranceType(val value: String) {
    /**
     * 高价金币奖励
     */
    HighPriceAward("HighPriceAward"),

    /**
     * 试玩赚钱
     */
    TrialPlayMakeMoney("TrialPlayMakeMoney"),

    /**
     * 激励视频赚钱（看广告）
     */
    IncentiveVideo("IncentiveVideo"),

    /**
     * 抽奖赚钱
     */
    LuckyDraw("LuckyDraw"),

    /**
     * 游戏中心(道具大厅)
     */
    GameCenter("GameCenter"),

    /**
     * DO一个红包回馈
     */
    RedEnvelopeBenefits("RedEnvelopeBenefits"),

    /**
     * 海量小说
     */
    Novel("Novel"),

    /**
     * 搞笑视频
     */
    FunnyVideos("FunnyVideos"),

    /**
     * 资讯视频
     */
    InformationVideos("InformationVideos"),

    /**
     * 邀请好友
     */
    InviteFriends("InviteFriends"),

    /**
     * 历史视频
     */
    HistoryVideos("HistoryVideos"),

    /**
     * 按100中率计算
     */
    Lucky100PercentPrize("Lucky100PercentPrize"),
}
