/*
 * Result codes a base response can carry, each value string equal to its constant name. Success,
 * UserRegisterSuccess and UserLoginSuccess report a completed call. The rest cover business
 * refusals, such as exhausted draw counts, too few coins, unmet prize conditions, an activity that
 * has ended, not yet started or been closed, a frozen user, work still processing and rewards
 * already claimed. They also cover technical failures: timeout, no network, unparsable response
 * content, authorization or signature errors, an unknown method, bad parameters, a denied request
 * asking for a fresh login, and the generic SystemError and Fail.
 */
package com.melnerex.apiclient.apis.adcamp.enums

enum class BaseRspCode(val value: String) {

    /**
     * 操作成功
     */
    Success("Success"),

    /**
     * 创建用户，返回注册成功
     */
    UserRegisterSuccess("UserRegisterSuccess"),

    /**
     * 创建用户，返回登录成功
     */
    UserLoginSuccess("UserLoginSuccess"),

    /**
     * 抽奖，付费抽奖次数不够
     */
    PayDrawCountExhaust("PayDrawCountExhaust"),

    /**
     * 抽奖、领取等，金币不足
     */
    NotEnoughMoney("NotEnoughMoney"),

    /**
     * 购买，不能购买
     */
    NotAllowBuy("NotAllowBuy"),

    /**
     * 领取，不满足领取条件
     */
    NotReachPrizeCondition("NotReachPrizeCondition"),

    /**
     * 抽奖，免费抽奖次数不够
     */
    DrawCountExhaust("DrawCountExhaust"),

    /**
     * 瓜分，超出用户最大瓜分上线
     */
    AmountExcess("AmountExcess"),

    /**
     * 当前活动已结束
     */
    AlreadyEnd("AlreadyEnd"),

    /**
     * 活动即将开始
     */
    AbouttoBegin("AbouttoBegin"),

    /**
     * 活动已下架
     */
    ActivityClosed("ActivityClosed"),

    /**
     * 配置信息为空，大转盘，未有有配置项
     */
    NotConfigLuckyWheel("NotConfigLuckyWheel"),

    /**
     * 用户被冻结
     */
    UserBeFreeze("UserBeFreeze"),

    /**
     * 后台处理中，如领取
     */
    Processing("Processing"),

    /**
     * 今日文章已领取
     */
    TodayArticleHasReceived("TodayArticleHasReceived"),

    /**
     * 服务请求超时
     */
    Timeout("Timeout"),

    /**
     * 当前文章已领取
     */
    CurrentArticleHasReceived("CurrentArticleHasReceived"),

    /**
     * 未有浏览奖励规则配置
     */
    NoBrowseRewardRuleConfig("NoBrowseRewardRuleConfig"),

    /**
     * 网络不可用
     */
    NetWorkUnavailable("NetWorkUnavailable"),

    /**
     * 解析返回内容构造实体错误
     */
    ResolveResponseContentError("ResolveResponseContentError"),

    /**
     * 请求未授权，签名认证错误
     */
    Unauthorization("Unauthorization"),

    /**
     * 请求方法错误，无此方法
     */
    NotFound("NotFound"),

    /**
     * 失败
     */
    SystemError("SystemError"),

    /**
     * 签名错误
     */
    SignError("SignError"),

    /**
     * 请求参数错误
     */
    ParamsError("ParamsError"),

    /**
     * 请求拒绝，请重新登录
     */
    DenyGet("DenyGet"),

    /**
     * 失败
     */
    Fail("Fail"),
}
