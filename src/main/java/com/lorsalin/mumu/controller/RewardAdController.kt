/*
 * Chooses ad-provider weights and shows a rewarded ad, optionally after a confirmation dialog.
 * showRewardDialog asks through TipsDialog and calls showRewardAd on confirm, or calls back with
 * (false, false) on decline. showRewardAd acts only when the global OpenTogetherAd setting is on,
 * and it passes the weights and the top activity to AdManager.
 */
package com.lorsalin.mumu.controller

import com.lorsalin.mumu.data.ad.AdProviderType
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.dialog.TipsDialog
import com.miroto.mumulibrary.extentions.log
import com.miroto.mumulibrary.manager.ActivityStackManager

/**
 * 激励广告控制器
 */
object RewardAdController {

    /**
     * 构造并加载激励广告数据, 调用show方法显示广告
     * @param isSetSkipBtn boolean 激励视频页面是否有跳过
     * @param callback Function2<Boolean, Boolean, Unit> 回调方法
     * @return Unit
     */
    fun showRewardAd(rewardName: String, rewardAmount: Int, isSetSkipBtn: Boolean, callback: (isSuccess: Boolean, isClickSkip: Boolean) -> Unit) {
        val isOpenTogetherAd = AdCampApiClientDataManager.globalInitSetting.EntryControlItemSetting.OpenTogetherAd
        if (isOpenTogetherAd) {
            val togetherAdWeight = AdCampApiClientDataManager.globalInitSetting.EntryControlItemSetting.TogetherAdWeight
            // The linked map keeps the provider order CSJ, GDT, KS, BAIDU, with default weights of
            // 2, 2, 2 and 1.
            var weight = linkedMapOf(AdProviderType.CSJ.type to 2, AdProviderType.GDT.type to 2, AdProviderType.KS.type to 2, AdProviderType.BAIDU.type to 1)
            if (!togetherAdWeight.isNullOrBlank()) {
                try {
                    // For example, "3:1:0:2" gives CSJ 3, GDT 1, KS 0 and BAIDU 2. Any other part
                    // count keeps the defaults. A non-integer part throws before weight is
                    // reassigned, so after logging the defaults still apply.
                    val wstrs = togetherAdWeight.split(':')
                    if (wstrs.size == 4) {
                        weight = linkedMapOf(AdProviderType.CSJ.type to wstrs[0].toInt(), AdProviderType.GDT.type to wstrs[1].toInt(), AdProviderType.KS.type to wstrs[2].toInt(), AdProviderType.BAIDU.type to wstrs[3].toInt())
                    }
                } catch (e: Exception) {
                    e.log()
                }
            }
            // With no top activity, the method returns without showing an ad or invoking the
            // callback.
            val topActivity = ActivityStackManager.getTopActivity() ?: return
            AdManager.showRewardAd(topActivity, weight, callback)
        }
    }

    /**
     * 展示激励广告
     */
    fun showRewardDialog(tips: String, rewardName: String = "游戏奖励", rewardAmount: Int = 100, isSetSkipBtn: Boolean = false, callback: (isSuccess: Boolean, isClickSkip: Boolean) -> Unit) {
        // The dialog's boolean result decides whether to show the ad or report failure without a
        // skip.
        TipsDialog.showTipsDialog(tips) {
            if (it) {
                RewardAdController.showRewardAd(rewardName, rewardAmount, isSetSkipBtn, callback)
            } else {
                callback.invoke(false, false)
            }
        }
    }
}
