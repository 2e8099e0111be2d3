package com.melnerex.apiclient.apis.adcamp.enums

/**
 * 广告位置名称
 */
enum class AdveringSpaceName(val value: String) {

    /**
     * 文章推荐广告
     */
    ArticleRecommendBanner("ArticleRecommendBanner"),

    /**
     * 文章详情广告
     */
    ArticleDetailBanner("ArticleDetailBanner"),

    /**
     * 签到广告
     */
    SignInBanner("SignInBanner"),

    /**
     * 提现广告
     */
    IWithDrawBanner("IWithDrawBanner"),

    /**
     * 弹窗广告
     */
    PopUp("PopUp"),

    /**
     * 首页Gif广告
     */
    HomePageGif("HomePageGif"),

    /**
     * 更多赚钱页面
     */
    MoreProfitPage("MoreProfitPage"),

    /**
     * 首页悬浮窗
     */
    HomePageFloatWindow("HomePageFloatWindow"),

    /**
     * 首页广告
     */
    HomePageBanner("HomePageBanner"),

    /**
     * 开屏广告
     */
    OpenScreen("OpenScreen"),

    /**
     * 我的页面广告
     */
    MinePageBanner("MinePageBanner"),

    /**
     * 分类静态页广告
     */
    ClassifyStaticPageBanner("ClassifyStaticPageBanner"),

    /**
     * 分类动态页广告
     */
    ClassifyDynamicPageBanner("ClassifyDynamicPageBanner"),

    /**
     * 提现明细页面广告
     */
    WithdrawDetailPageBanner("WithdrawDetailPageBanner"),

    /**
     * 重要信息页面
     */
    ImportantMessage("ImportantMessage"),

    /**
     * 任务中心页面
     */
    TaskCenterPageBanner("TaskCenterPageBanner"),

    /**
     * 游戏列表页面
     */
    GameListPageBanner("GameListPageBanner"),

}
