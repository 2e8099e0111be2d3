/*
 * Sets up two ad providers through the TogetherAd wrappers and runs rewarded-video ads. initAds
 * gives each provider a map from slot names ("ad_splash", "ad_reward") to code ids and then
 * initializes it. The caller's callback runs only when the CSJ init reports success. showRewardAd
 * shows a loading dialog, stores a new AdHelperReward in the shared rewardHelper field and starts
 * loading. RewardAdListener later closes the dialog and shows that stored helper, so the field
 * must be set before the listener's callbacks fire.
 */
package com.lorsalin.mumu.controller

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.ifmvo.togetherad.core.helper.AdHelperReward
import com.ifmvo.togetherad.core.listener.RewardListener
import com.ifmvo.togetherad.core.utils.loge
import com.ifmvo.togetherad.csj.TogetherAdCsj
import com.ifmvo.togetherad.gdt.TogetherAdGdt
import com.lorsalin.mumu.data.ad.AdProviderType
import com.lorsalin.mumu.dialog.LoadingDialog
import com.qq.e.comm.compliance.DownloadConfirmCallBack
import com.miroto.mumulibrary.extentions.Log
import com.miroto.mumulibrary.extentions.getString
import com.miroto.qecc.R
import ea.AlertHelper

object AdManager {
    /**
     * Replaced on every showRewardAd call; the listener reads it through getRewardAdHelper, so it
     * always sees the latest helper.
     */
    private var rewardHelper: AdHelperReward? = null

    /**
     * GDT init has no completion hook, so callback depends only on the CSJ result.
     */
    fun initAds(context: Context, callback: () -> Unit) {
        initGdtAds(context)
        initCsjAds(context, callback)
    }

    private fun initGdtAds(context: Context) {
        TogetherAdGdt.setIdMapGDT(
            mapOf<String, String>(
                "ad_splash" to getString(R.string.gdt_splash_codeid),
                "ad_reward" to getString(R.string.gdt_incentive_video_codeid),
            )
        )
        // When the GDT SDK asks to confirm an app download, a two-button alert passes the user's
        // choice back: the first action confirms, the second cancels.
        TogetherAdGdt.setDownloadConfirmListener { activity, scenes, url, back ->
            Log.info("scenes:$scenes info url:$url")

            val alert = AlertHelper.Builder(activity).create("下载广告应用", "",
                {
                    back.onConfirm()
                },
                {
                    back.onCancel()
                }
            )
            alert.show()
        }
        TogetherAdGdt.init(context, AdProviderType.GDT.type, getString(R.string.gdt_appid))

    }

    private fun initCsjAds(context: Context, callback: () -> Unit) {
        TogetherAdCsj.setIdMapCsj(
            mapOf<String, String>(
                "ad_splash" to getString(R.string.csj_splash_codeid),
                "ad_reward" to getString(R.string.csj_reward_video_codeid),
            )
        )
        // Registered before init so the result reaches this listener; on failure only a log line
        // is written and callback is not called.
        TogetherAdCsj.setInitCallback(object : TTAdSdk.InitCallback {
            override fun fail(code: Int, msg: String) {
                "code:$code msg:$msg".loge()

            }

            override fun success() {
                callback.invoke()
            }
        })

        TogetherAdCsj.init(context, AdProviderType.CSJ.type, getString(R.string.csj_appid), getString(R.string.csj_appname))

    }

    fun getRewardAdHelper():AdHelperReward? = rewardHelper

    /**
     * callback receives (true, true) only from onAdRewardVerify, and no other path in this file
     * calls it.
     */
    fun showRewardAd(activity: Activity, ratioMapReward: LinkedHashMap<String, Int>, callback: ((isPlayed: Boolean, isSuccess: Boolean) -> Unit)) {
        //获取加载框：
        val dialog: AlertDialog = LoadingDialog.createLoadingDialog()
        dialog.show()

        rewardHelper = AdHelperReward(activity, "ad_reward", ratioMapReward,
            RewardAdListener(
                dialog,
                callback
            )
        )
        // Loading is asynchronous; the ad is shown later from onAdLoaded.
        rewardHelper?.load()
    }

    class RewardAdListener(val dialog: AlertDialog, val callback: ((isPlayed: Boolean, isSuccess: Boolean) -> Unit)) : RewardListener {
        override fun onAdClicked(providerType: String) {
            Log.info("onAdClicked: $providerType")
        }
        override fun onAdClose(providerType: String) {
            Log.info("onAdClose: $providerType")
        }
        override fun onAdExpose(providerType: String) {
            Log.info("onAdExpose: $providerType")
        }
        override fun onAdFailed(providerType: String, msg: String?) {
            Log.info("onAdFailed: $providerType: $msg")
        }
        override fun onAdLoaded(providerType: String) {
            Log.info("onAdLoaded: $providerType")
            // The loading dialog is closed first so it does not cover the ad.
            dialog.cancel()
            getRewardAdHelper()?.show()
        }
        override fun onAdRewardVerify(providerType: String) {
            Log.info("onAdRewardVerify，$providerType")
            callback.invoke(true, true)
        }
        override fun onAdShow(providerType: String) {
            Log.info("onAdShow: $providerType")
        }
        override fun onAdStartRequest(providerType: String) {
            Log.info("onAdStartRequest: $providerType")
        }
        override fun onAdVideoCached(providerType: String) {
            Log.info("onAdVideoCached: $providerType")
        }
        override fun onAdVideoComplete(providerType: String) {
            Log.info("onAdVideoComplete: $providerType")
        }
        override fun onAdFailedAll(msg: String?) {
            Log.info("onAdFailedAll：$msg")
            // Every provider has failed: only the dialog is closed, and callback is not called.
            dialog.cancel()
        }
    }
}
