/*
 * Shows two coin-reward dialogs, one when leaving the app and one on the home screen, each gated
 * by MaskAdPolicy and a shared cooldown. Their watch-video buttons lead to reportStimulateScore,
 * which asks the server for the next reward amount, plays a reward ad, then reports that amount
 * back. The persisted last-success time and the daily optional_stimulate_count are the shared
 * state: a finished ad updates both, and isStimulateCooldown reads both before either dialog is
 * built.
 */
package com.lorsalin.mumu.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lorsalin.mumu.R.id
import com.lorsalin.mumu.controller.MaskAdPolicy
import com.lorsalin.mumu.controller.RewardAdController
import com.lorsalin.mumu.data.enums.MaskPosition
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.miroto.mumulibrary.extentions.SharedPreferenceDelegate
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.extentions.mock
import com.miroto.mumulibrary.utils.AppUtils
import com.miroto.mumulibrary.utils.ClickUtils
import com.miroto.qecc.R
import com.melnerex.apiclient.apis.adcamp.enums.IncentiveVideoType
import kotlin.system.exitProcess

/**
 * 金币退出弹窗+欢迎弹窗
 */
object RedEnvelopeDialog {

    /**
     * Time in milliseconds of the last finished reward ad, persisted under optional_stimulate_time
     * and 0 until the first success; isStimulateCooldown blocks for 300000 ms after it, so a
     * success at 10:00 keeps both dialogs closed until 10:05, and a daily count of 6 or more
     * blocks them all day.
     */
    private var optionalStimulateTime by SharedPreferenceDelegate({ "optional_stimulate_time" }, Long::class.java, 0L)

    /**
     * 激励是否仍在冷却中或今日次数已用完
     */
    private fun isStimulateCooldown(): Boolean =
        System.currentTimeMillis() - optionalStimulateTime < 5 * 60 * 1000L
                || AppUtils.getTodayCount("optional_stimulate_count") > 5

    private fun reportStimulateScore() {
        // This first report sends 0 as the score and is used only to read NextScore, the amount
        // the next ad would pay.
        AdCampApiClientDataManager.reportScore(
            IncentiveVideoType.Pangolin,
            0,
        ) { rsp ->
            if (rsp.NextScore == 0) {
                ToastUtils.showToast("激励视频已抢光，请明天再来~")
                // Writing 6 puts the daily count above 5, so isStimulateCooldown keeps both
                // dialogs closed for the rest of the day.
                AppUtils.setTodayCount("optional_stimulate_count", 6)
            } else {
                RewardAdController.showRewardDialog("看广告视频获得金币奖励", "通用激励视频") { success, msg ->
                    if (success) {
                        // Time and count change only after a finished ad, so an ad that is not
                        // watched through neither starts the five-minute wait nor uses a daily
                        // turn.
                        optionalStimulateTime = System.currentTimeMillis()
                        AppUtils.increaseTodayCount("optional_stimulate_count")
                    }
                    if (success) {
                        // Reports the promised amount; if the server then answers NextScore 0, the
                        // day is closed without a success toast, otherwise the toast shows the
                        // amount from the first response.
                        AdCampApiClientDataManager.reportScore(
                            IncentiveVideoType.Pangolin,
                            rsp.NextScore,
                        ) { rsp2 ->
                            if (rsp2.NextScore == 0) {
                                AppUtils.setTodayCount("optional_stimulate_count", 6)
                            } else {
                                ToastUtils.showToast("恭喜获取${rsp.NextScore}金币奖励")
                            }
                        }
                    } else {
                        ToastUtils.showToast("看完视频后获得奖励！")
                    }
                }
            }
        }
    }

    fun showExitDialog(context: Context): Boolean {
        // Returns false without touching the UI when isMaskAdOff reports false for the exit-dialog
        // position.
        if (!MaskAdPolicy.isMaskAdOff(MaskPosition.ExitDialogAdShow)) return false
        return try {
            // Returns false during cooldown; an exception while building or showing the dialog
            // also becomes false below, so true means the dialog was shown.
            if (isStimulateCooldown()) return false
            AlertDialog.Builder(context, R.style.transparent_dialog).create().apply {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_exit_packet2, null)
                setCanceledOnTouchOutside(false)
                setView(view)
                view.findViewById<ImageButton>(id.ib_exit)?.setOnClickListener {
                    // Taps for which isFastClick reports true are dropped.
                    if (!ClickUtils.isFastClick()) {
                        mock("exit_red_envelope_exit")
                        this@apply.cancel()
                        // Ends the whole process with status 0 right after the dialog is
                        // cancelled.
                        exitProcess(0)
                    }
                }
                view.findViewById<TextView>(id.ib_watch_video_get_green)?.setOnClickListener {
                    if (!ClickUtils.isFastClick()) {
                        mock("exit_red_envelope_watch_video_get")
                        this@apply.cancel()
                        reportStimulateScore()
                    }
                }
            }.show()
            true
        } catch (e: Exception) {
            false
        }
    }

    fun showHomeDialog(context: Context): Boolean {
        if (!MaskAdPolicy.isMaskAdOff(MaskPosition.HomeDialogAdShow)) return false
        return try {
            if (isStimulateCooldown()) return false
            AlertDialog.Builder(context, R.style.transparent_dialog).create().apply {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_welcome_packet2, null)
                setCanceledOnTouchOutside(false)
                setView(view)
                view.findViewById<ImageButton>(id.ib_affordable)?.setOnClickListener {
                    if (!ClickUtils.isFastClick()) {
                        mock("welcome_red_envelope_affordable")
                        this@apply.cancel()
                        // Both buttons clear the welcome-dialog flag, which is set after show(),
                        // and this one starts no reward flow.
                        DialogManager.setWelcomeDialogShowing(false)
                    }
                }
                view.findViewById<TextView>(id.ib_watch_video_get)?.setOnClickListener {
                    if (!ClickUtils.isFastClick()) {
                        mock("welcome_red_envelope_watch_video_get")
                        this@apply.cancel()
                        DialogManager.setWelcomeDialogShowing(false)
                        reportStimulateScore()
                    }
                }
            }.show()

            // Set only after show() returns, so a failure while building the dialog leaves the
            // flag unset.
            DialogManager.setWelcomeDialogShowing(true)
            true
        } catch (e: Exception) {
            false
        }
    }
}
