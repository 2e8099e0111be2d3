/*
 * Task requirement kinds, each value equal to its constant name. Most set a target: a number of
 * CPC, CPA, CPL, ASO or newbie tasks, articles read, friends invited or turned into valid users,
 * or withdrawal cards added; daily reading, video or ad time, or daily earnings; or consecutive
 * login or sign-in days. The Is-prefixed ones are one-off actions, such as binding a phone with
 * contact upload, finishing one WeChat task, completing the profile, enabling notices or a video
 * sign-in.
 */
package com.melnerex.apiclient.apis.adcamp.enums

enum class FinshTaskType(val value: String) {
    /**
     * CPC任务完成数量要求
     */
    CPC("CPC"),

    /**
     * CPA任务完成数量要求
     */
    CPA("CPA"),

    /**
     * CPL任务完成数量要求
     */
    CPL("CPL"),

    /**
     * ASO任务完成数量要求
     */
    ASO("ASO"),

    /**
     * 邀请好友成为有效用户
     */
    Invite("Invite"),

    /**
     * 阅读文章x次要求
     */
    ReadArticle("ReadArticle"),

    /**
     * 邀请好友成功数量要求
     */
    InviteFriendNumber("InviteFriendNumber"),

    /**
     * 每日阅读时长达到TimeSpan
     */
    DailyReadDuration("DailyReadDuration"),

    /**
     * 连续登录x天任务
     */
    ContinuousLoginDays("ContinuousLoginDays"),

    /**
     * 连续签到x天任务
     */
    ContinuousSignInDays("ContinuousSignInDays"),

    /**
     * 每日视频观看时长达到TimeSpan
     */
    DailyWatchDuration("DailyWatchDuration"),

    /**
     * 新手任务完成数量要求
     */
    NewbieTask("NewbieTask"),

    /**
     * 每日观看广告x分钟任务
     */
    IncentiveVideo("IncentiveVideo"),

    /**
     * 每日赚钱达到x元任务
     */
    MakeMore("MakeMore"),

    /**
     * 绑定手机号，上传联系人信息
     */
    IsBandingPhone("IsBandingPhone"),

    /**
     * 完成微信任务一次
     */
    IsCompleteOneWechatTask("IsCompleteOneWechatTask"),

    /**
     * 完善个人信息
     */
    IsImprovingPersonal("IsImprovingPersonal"),

    /**
     * 任务中心开启系统通知
     */
    IsOpenSystemNotice("IsOpenSystemNotice"),

    /**
     * 观看视频签到
     */
    IsWatchVideoSignIn("IsWatchVideoSignIn"),

    /**
     * 添加x张提现卡
     */
    WithdrawCardNum("WithdrawCardNum"),

    /**
     * 间隔性激励视频
     */
    IntervalIncentiveVideo("IntervalIncentiveVideo"),
}
