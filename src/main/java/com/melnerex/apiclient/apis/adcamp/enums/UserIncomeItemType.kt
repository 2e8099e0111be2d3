/*
 * Seventeen user income item kinds; each value literal matches its constant name character for
 * character, so name and value stay interchangeable only while both are edited together.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class UserIncomeItemType(public val value: String) {

    News("News"),

    Novel("Novel"),

    Ad("Ad"),

    Vedio("Vedio"),

    WechatProgramYJ("WechatProgramYJ"),

    WechatProgramMD("WechatProgramMD"),

    XL("XL"),

    CPCYJ("CPCYJ"),

    CPAYJ("CPAYJ"),

    CPAMD("CPAMD"),

    CPSAYJ("CPSAYJ"),

    CPLYJ("CPLYJ"),

    CPLXW("CPLXW"),

    CPLZXY("CPLZXY"),

    RedPacketHL("RedPacketHL"),

    RedPacketCSJ("RedPacketCSJ"),

    MakeManyUnknow("MakeManyUnknow")
}
