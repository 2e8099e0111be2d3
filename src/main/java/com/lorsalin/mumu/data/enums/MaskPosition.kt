/*
 * Names mask positions for dialogs, feature entries, third-party walls and ads. Each value string
 * equals its constant name, so value and name give the same text.
 */
package com.lorsalin.mumu.data.enums

/**
 * Adding or reordering entries shifts their ordinals and the order returned by values(), so any
 * code relying on that order would change with it.
 */
enum class MaskPosition(val value: String) {

    LuckyWheelRewardDialog("LuckyWheelRewardDialog"), //幸运大转盘奖励弹窗
    ScratchTicketDisorderlyIntoAd("ScratchTicketDisorderlyIntoAd"),//刮刮卡无序穿插位广告

    AddActivityWithdrawList("AddActivityWithdrawList"),//活动提现列表
    TimerRewardDialogShow("TimerRewardDialogShow"), //时长奖励弹窗
    H5BannerShow("H5BannerShow"), //H5底部banner
    LuckyWheelShow("LuckyWheelShow"), //幸运大转盘
    ScratchTicketShow("ScratchTicketShow"),//刮刮卡

    XianWanShow("XianWanShow"),//闲玩三方积分墙
    NovelToEarnShow("NovelToEarnShow"),//小说赚钱三方积分墙
    YuWanShow("YuWanShow"),//鱼玩三方积分墙
    MokuShow("MokuShow"),//磨咕三方积分墙
    XianYuShow("XianYuShow"),//闲雨三方
    TaskCenterIntegralWallShow("TaskCenterIntegralWallShow"),//任务中心三方专区


    SplashAdShow("SplashAdShow"), //开屏广告
    NewsInfoAdShow("NewsInfoAdShow"), //咨询详情页赚钱入口广告
    SignInGetCashShow("SignInGetCashShow"), //签到提现

    BannerShow("BannerShow"),
    LuckWheelIncentiveVideoShow("LuckWheelIncentiveVideoShow"),


    HomeDialogAdShow("HomeDialogAdShow"), //首页弹窗
    ExitDialogAdShow("ExitDialogAdShow"), //离开应用弹窗

}
