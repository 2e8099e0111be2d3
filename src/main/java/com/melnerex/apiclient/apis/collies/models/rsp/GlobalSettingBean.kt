package com.melnerex.apiclient.apis.collies.models.rsp

import java.util.ArrayList

/**
 * 全局设置
 */
data class GlobalSettingBean(
        //主页默认名称
        val DefaultIndexKey: String?,
        //是否打开线报页
        val IsInformer: Boolean = false,
        //游戏列表类型
        val GameListType: Int = 0,
        //底部选项卡
        val BottomTabItems: ArrayList<BottomTabItemBean> = ArrayList(),
        //短视频分类
        val ShortVideoCategories: ArrayList<ShortVideoCategoryBean> = ArrayList(),
        //伊蓝视频渠道配置
        val YiLanVideoChannelInfos: ArrayList<YiLanVideoChannelInfoBean> = ArrayList(),
        //京东金融推广url
        val JDFinanceUrl: String = "",
        //支付宝推广广告
        val AliPayAdUrl: String = "",
        //游戏QQ群
        val GameQQGroup: String = "",
        //字体列表
        val Fonts: ArrayList<FontItemBean> = ArrayList()
)
