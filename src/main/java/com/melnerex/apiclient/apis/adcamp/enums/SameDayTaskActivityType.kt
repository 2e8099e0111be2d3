/*
 * Thirty activity types for same-day tasks, each pairing a constant with a string value copied
 * character for character from its name. Because value is a separate literal, editing the constant
 * name or the string alone makes the two differ, and value keeps returning the literal exactly as
 * written.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class SameDayTaskActivityType(public val value: String) {

    Invitation("Invitation"),

    CpcSameDayFristPRize("CpcSameDayFristPRize"),

    SameDayFrisShareBill("SameDayFrisShareBill"),

    ShareInvitationLink("ShareInvitationLink"),

    SameDayTwiceCpsa("SameDayTwiceCpsa"),

    SameDayFristCpa("SameDayFristCpa"),

    ImprovingPersonal("ImprovingPersonal"),

    OpenSystemNotice("OpenSystemNotice"),

    DayReadArticle("DayReadArticle"),

    PlayGame("PlayGame"),

    BindPhoneNumber("BindPhoneNumber"),

    SameDayReadArticleNumber("SameDayReadArticleNumber"),

    SameDayReadNewsTime("SameDayReadNewsTime"),

    LookVideoTimeNumber("LookVideoTimeNumber"),

    /**
     * Other sits among the specific types rather than at the end, so the ordinal of every constant
     * declared after it depends on its position.
     */
    Other("Other"),

    FirstInvication("FirstInvication"),

    BandingInvicationCode("BandingInvicationCode"),

    ShareInvitationLinkWechat("ShareInvitationLinkWechat"),

    HowMuchMoney("HowMuchMoney"),

    MdCommonTask("MdCommonTask"),

    MdWeChatTask("MdWeChatTask"),

    JxwTask("JxwTask"),

    SearchTask("SearchTask"),

    BrowseStrategy("BrowseStrategy"),

    Comment("Comment"),

    OpenCalendarReminder("OpenCalendarReminder"),

    LuckyWheel("LuckyWheel"),

    ShareToEarn("ShareToEarn"),

    TaskToEarn("TaskToEarn"),

    ScratchTicket("ScratchTicket")
}
