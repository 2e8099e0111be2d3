/*
 * Shows the coins just granted and offers to grant the same amount again after a rewarded video.
 * show builds the dialog and wires its two buttons; the video button closes the dialog, passes a
 * type-specific key to mock, and runs RewardAdController before asking AdCampApiClientDataManager
 * for the extra reward. The close button only cancels.
 */
package com.lorsalin.mumu.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lorsalin.mumu.R.id
import com.lorsalin.mumu.controller.RewardAdController
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.miroto.mumulibrary.extentions.Log
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.extentions.getString
import com.miroto.mumulibrary.extentions.mock
import com.miroto.qecc.R
import com.melnerex.apiclient.apis.adcamp.enums.RewardArticleType

object TimerRewardDialog {
    @SuppressLint("SetTextI18n")
    fun show(context: Context, amount: Int, type: RewardArticleType): Boolean {
        try {
            val dialog = AlertDialog.Builder(context, R.style.transparent_dialog).create()
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_timer_reward_gold_coin, null)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setView(view)
            val title = view.findViewById<TextView>(id.tv_timer_reward_gold_num)
            title.text = amount.toString()

            view.findViewById<TextView>(id.tv_timer_reward_quit).apply {
                text = "看视频再领${amount}${getString(R.string.coin_name)}"
                setOnClickListener { onDoubleRewardClick(dialog, type, amount, it) }
            }

            view.findViewById<ImageView>(id.iv_timer_reward_delete).setOnClickListener {
                onCloseClick(dialog, it)
            }
            dialog.show()
        } catch (e: Exception) {
            Log.error(e)
            return false
        }
        return true
    }

    private fun onDoubleRewardClick(dialog: AlertDialog, type: RewardArticleType, amount: Int, it: View?) {
        dialog.cancel()
        // Article rewards use the news key; every other type falls back to the video key.
        val key = when (type) {
            RewardArticleType.Article -> "watch_video_double_reward_news"
            else                     -> "watch_video_double_reward_video"
        }
        mock(key)
        // If the video is not successful, a retry hint is shown. If it is successful and the
        // download requirement is off, the reward is granted whatever isHaveData is. If the
        // requirement is on, the reward is granted only when isHaveData is true; otherwise the
        // no-reward toast appears. For example, success with the requirement on and no data shows
        // 很遗憾没有奖励.
        RewardAdController.showRewardDialog("看广告视频即可获得金币奖励", type.toString(), amount) { isSuccess, isHaveData ->
            if (!isSuccess) {
                ToastUtils.showToast("看完视频后获得奖励！")
            } else if (AdCampApiClientDataManager.globalInitSetting.IsTimerRewardIncentiveVideoNeedDownload.not()) {
                // Only a successful response shows the arrival toast; failures stay silent.
                AdCampApiClientDataManager.doubleTimerReward(type, amount) { response ->
                    if (response.isSuccess) {
                        ToastUtils.showToast("奖励已到账")
                    }
                }
            } else if (isSuccess && isHaveData) {
                AdCampApiClientDataManager.doubleTimerReward(type, amount) { response ->
                    if (response.isSuccess) {
                        ToastUtils.showToast("奖励已到账")
                    }
                }
            } else {
                ToastUtils.showToast("很遗憾没有奖励")
            }
        }
    }

    private fun onCloseClick(dialog: AlertDialog, it: View?) {
        dialog.cancel()
    }
}
