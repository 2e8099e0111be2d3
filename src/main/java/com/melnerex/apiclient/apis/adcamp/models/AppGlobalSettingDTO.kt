package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.NoviceUserPriceUnit

//APP设置
public data class AppGlobalSettingDTO(

    //摇啊摇相关
    public val UpGrande: UpGrandeRsp,//摇啊摇基础配置

    //SDK -- SDK基础配置配置
    public val SDKSetting: SDKSettingRsp,//SDK基础配置

    //APP配置
    public val AppSetting: AppSettingRsp,//APP基础设置

    //APP静态页面
    public val AppStaticPage: List<AppStaticPageDTO>,

    //APP开屏
    public val OpenScreen: OpenScreenDTO,

    //积分墙导航菜单
    public val MenuSetting: List<AppMenuSettingDto>,

    //签到 -- 签到广告位
    public val EntryControlItemSetting: EntryControlItemSettingRsp,


    //签到 -- 我的广告（签到）
    public val MyEntryControlItemSetting: MyEntryControlItemSettingRsp,

    //签到 -- 提现广告
    public val CashWithdrawalItemSetting: CashWithdrawalItemSettingRsp,

    //传说略过root
    val IsSkipRoot:Boolean,

    //传说略过模拟器
    val IsSkipSimulator:Boolean,

    //签到中心的前台红包动图 可空
    public val ForeGroundRedPacket: String?,
    //签到中心的后台红包动图 可空
    public val BackGroundRedPacket: String?,

    //新手任务的红包类型配置
    public val NewbieTaskPrizeUnit:NoviceUserPriceUnit,

    //新手任务的相应红包数量配置
    public val NewbieTaskPrize:Double,

    //app置顶娱乐游戏
    public val NewsHomeListCmGames:String?,

    //定时领取控制
    public val TimerRewardTimesControl:Int,

    //定时领取激励视频需要下载不
    public val IsTimerRewardIncentiveVideoNeedDownload:Boolean,

    //定时领取激励视频的间隔
    public val IntervalIncentiveVideoTime:Int,

    //速赚下划类型
    public val FastFunnyUnderLineType:Int
) {}
