/*
 * Fifteen user income categories with name-matching string values; the lowercase none constant is
 * last, so adding entries before it shifts its ordinal.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class UserIncomeType(public val value: String) {

    MakeMany("MakeMany"),

    ArticalRead("ArticalRead"),

    VedioWatch("VedioWatch"),

    Duration("Duration"),

    DailyTask("DailyTask"),

    DailySignIn("DailySignIn"),

    WechatProgram("WechatProgram"),

    CPC("CPC"),

    CPA("CPA"),

    CPSA("CPSA"),

    CPL("CPL"),

    NewbieTask("NewbieTask"),

    RedPacket("RedPacket"),

    IncentiveVedio("IncentiveVedio"),

    none("none")
}
