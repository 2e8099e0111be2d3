/*
 * Sources a completed task can come from, each value equal to its constant name. Unknown covers an
 * unidentified source and CPC marks the app's own tasks. CPA, CPL and CPSA name further task
 * channels, and the remaining constants name individual third-party task providers, including a
 * mini-program channel and an H5 one.
 */
package com.melnerex.apiclient.apis.adcamp.enums

enum class CompletedTaskFromPlatform(val value: String) {
    /**
     * 未知
     */
    Unknown("Unknown"),

    /**
     * 自己的任务
     */
    CPC("CPC"),

    /**
     * 星聚(CPA)CPA
     */
    CPA("CPA"),

    /**
     * MVAD
     */
    CPL("CPL"),

    /**
     * 星聚(CPSA)
     */
    CPSA("CPSA"),

    /**
     * 有米
     */
    YOUMI("YOUMI"),

    /**
     * 邻用钱
     */
    LinYongQian("LinYongQian"),

    /**
     * 微信小程序赚
     */
    WeChatApplet("WeChatApplet"),

    /**
     * 米动
     */
    MiDong("MiDong"),

    /**
     * 贤玩
     */
    XianWan("XianWan"),

    /**
     * 聚享玩H5
     */
    JuXiangWanH5("JuXiangWanH5"),

    /**
     * 星聚厂商 魔方SDK
     */
    MagicSDK("MagicSDK"),

    /**
     * 星聚厂商 PC蛋
     */
    PCEggs("PCEggs"),

    /**
     * 星聚厂商 斗友SDK
     */
    DouYouSDK("DouYouSDK"),

    /**
     * 星聚厂商 闲鱼
     */
    XianYu("XianYu"),

    /**
     * 星聚厂商 聚力悦盟
     */
    JuLiYueMeng("JuLiYueMeng"),

    /**
     * 星聚厂商 MOKU
     */
    Moku("Moku"),
}
