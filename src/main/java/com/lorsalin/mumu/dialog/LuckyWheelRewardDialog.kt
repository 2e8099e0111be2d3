/*
 * Builds and shows three lucky-wheel dialogs: a prize dialog that can offer a rewarded video for
 * more draws, a "no draws left" dialog that offers a video, and a "daily limit reached" dialog.
 * Each entry point inflates a layout into a transparent AlertDialog, wires its buttons, shows it
 * and returns true, or logs any exception and returns false. Both video paths go through
 * requestWatchVideoReward, so the caller's callback gets the server's new draw count, or 0 when
 * the ad or request yields nothing.
 */
package com.lorsalin.mumu.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lorsalin.mumu.R.id
import com.lorsalin.mumu.controller.MaskAdPolicy
import com.lorsalin.mumu.controller.RewardAdController
import com.lorsalin.mumu.data.enums.MaskPosition
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.miroto.mumulibrary.extentions.logError
import com.miroto.mumulibrary.extentions.showToast
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.qecc.R
import com.melnerex.apiclient.apis.adcamp.models.LuckyWheel2UserInfo

object LuckyWheelRewardDialog {

    /**
     * Shows the prize for one spin: type picks the prize view, count is the amount shown, and
     * lotteryNum is the caller's draw count before this spin.
     */
    fun invoke(
        activity: Activity,
        type: Int,
        count: Double,
        isRemind: Boolean,
        lotteryNum: Int,
        callback: (Int) -> Unit
    ): Boolean {
        try {
            val alert = AlertDialog.Builder(activity, R.style.transparent_dialog).create()
            val view =
                LayoutInflater.from(activity).inflate(R.layout.dialog_lucky_wheel_reward, null)

            // Types 0 and 2 truncate count with toInt, so 12.7 shows as "12", while type 1 keeps
            // the decimal, so 0.3 shows as "0.3". Any other type leaves the layout's default text
            // and makes no prize icon visible.
            when (type) {
                0 -> {
                    view.findViewById<TextView>(id.tv_lucky_wheel_reward_num).text =
                        count.toInt().toString()
                    view.findViewById<ImageView>(id.iv_lucky_wheel_reward_gold).visibility =
                        View.VISIBLE
                    view.findViewById<TextView>(id.tv_lucky_wheel_reward_unit).text =
                        "金币"
                    view.findViewById<TextView>(id.tv_lucky_wheel_reward_desc).text =
                        "抽中金币"
                }

                1 -> {
                    view.findViewById<TextView>(id.tv_lucky_wheel_reward_desc).text =
                        "抽中红包"
                    view.findViewById<TextView>(id.tv_lucky_wheel_reward_num).text =
                        count.toString()
                    view.findViewById<ImageView>(id.iv_lucky_wheel_reward_red_packet).visibility =
                        View.VISIBLE
                    view.findViewById<TextView>(id.tv_lucky_wheel_reward_unit).text = "元"
                }

                2 -> {
                    view.findViewById<TextView>(id.tv_lucky_wheel_reward_desc).text =
                        "抽中提现卷"
                    view.findViewById<TextView>(id.tv_lucky_wheel_reward_num).text =
                        count.toInt().toString()
                    view.findViewById<ImageView>(id.iv_lucky_wheel_reward_withdraw_card).visibility =
                        View.VISIBLE
                    view.findViewById<TextView>(id.tv_lucky_wheel_reward_unit).text = "张"
                }

                else -> {}
            }

            // Touching outside cannot dismiss the dialog, so it closes only through the confirm or
            // delete button, and each of them reports a count through the callback.
            alert.setCanceledOnTouchOutside(false)
            alert.setView(view)

            val adLogicAlert = MaskAdPolicy
                .isMaskAdOff(MaskPosition.LuckyWheelRewardDialog)

            // The video offer appears only when isMaskAdOff returns true for this position and
            // isRemind is set; otherwise the button is a plain confirm.
            if (adLogicAlert && isRemind) {
                view.findViewById<TextView>(id.tv_lucky_wheel_reward_confirm)
                    .setText("看视频获抽奖次数")
                view.findViewById<TextView>(id.tv_lucky_wheel_reward_confirm)
                    .setDebouncedClickListener {
                        // The dialog is cancelled before the ad starts. The callback then gets the
                        // server's LotteryNum, or 0 when the ad was not completed or the response
                        // is null.
                        alert.cancel()
                        requestWatchVideoReward {
                            callback(it?.LotteryNum ?: 0)
                        }
                    }

            } else {
                view.findViewById<TextView>(id.tv_lucky_wheel_reward_confirm).text = "确认"
                view.findViewById<TextView>(id.tv_lucky_wheel_reward_confirm)
                    .setDebouncedClickListener {
                        alert.cancel()
                        // Confirm and delete both report one draw fewer, so a lotteryNum of 3
                        // reports 2.
                        callback(lotteryNum - 1)
                    }
            }

            view.findViewById<ImageView>(id.iv_lucky_wheel_reward_delete)
                .setOnClickListener { v: View? ->
                    alert.cancel()
                    callback(lotteryNum - 1)
                }

            alert.show()
            return true
        } catch (e: Exception) {
            logError(e)
        }
        return false
    }

    /**
     * The dialog is built on the top activity from ActivityStackManager. If there is none, the !!
     * throws, and the exception is logged and false is returned.
     */
    fun invokeVideo(activity: Activity, callback: (Int) -> Unit): Boolean {
        try {
            val topActivity = ActivityStackManager.getTopActivity()
            val dialog = AlertDialog.Builder(topActivity!!, R.style.transparent_dialog).create()
            val view = LayoutInflater.from(ActivityStackManager.getApplicationContext())
                .inflate(R.layout.dialog_lucky_wheel_reward_watch_video, null)

            view.findViewById<TextView>(id.tv_lucky_wheel_reward_watch_video_desc)
                .setText("今日抽奖机会已用完")
            // The shared layout is put in its video mode by showing the get-one button and hiding
            // the see-tomorrow one; invokeMax does the reverse.
            view.findViewById<TextView>(id.tv_watch_video_get_one).visibility =
                View.VISIBLE
            view.findViewById<TextView>(id.tv_lucky_wheel_see_tomorrow).visibility =
                View.GONE
            view.findViewById<TextView>(id.tv_watch_video_get_one)
                .setDebouncedClickListener {
                    dialog.cancel()
                    requestWatchVideoReward {
                        callback(it?.LotteryNum ?: 0)
                    }
                }
            dialog.setCanceledOnTouchOutside(false)
            dialog.setView(view)

            // Closing here does not call the callback, so the caller hears back only when the
            // video button is used.
            view.findViewById<ImageView>(id.iv_lucky_wheel_reward_watch_video_delete)
                .setOnClickListener { v: View? ->
                    dialog.cancel()
                }
            dialog.show()

            return true
        } catch (e: Exception) {
            logError(e)
        }
        return false
    }

    /**
     * Tells the user the daily draw limit is reached. It takes no callback, and both of its
     * buttons only cancel the dialog.
     */
    fun invokeMax(activity: Activity): Boolean {
        try {
            val topActivity = ActivityStackManager.getTopActivity()
            val dialog = AlertDialog.Builder(topActivity!!, R.style.transparent_dialog).create()
            val view = LayoutInflater.from(ActivityStackManager.getApplicationContext())
                .inflate(R.layout.dialog_lucky_wheel_reward_watch_video, null)

            view.findViewById<TextView>(id.tv_lucky_wheel_reward_watch_video_desc).text =
                "今日抽奖数达到上限啦！"
            view.findViewById<TextView>(id.tv_watch_video_get_one).visibility = View.GONE
            view.findViewById<TextView>(id.tv_lucky_wheel_see_tomorrow).visibility =
                View.VISIBLE
            view.findViewById<TextView>(id.tv_lucky_wheel_see_tomorrow)
                .setDebouncedClickListener { dialog.cancel() }
            dialog.setCanceledOnTouchOutside(false)
            dialog.setView(view)

            view.findViewById<ImageView>(id.iv_lucky_wheel_reward_watch_video_delete)
                .setOnClickListener { v: View? ->
                    dialog.cancel()
                }
            dialog.show()
            return true
        } catch (e: Exception) {
            logError(e)
        }
        return false
    }

    /**
     * 看完广告视频后请求服务器获取奖励次数
     * @param callback 回调
     */
    private fun requestWatchVideoReward(callback: (LuckyWheel2UserInfo?) -> Unit) {
        // The suc flag picks the path. On success, the watch-video request runs and its result,
        // which may be null, is passed on before the success toast. On failure, the callback gets
        // null at once.
        RewardAdController.showRewardDialog("看广告视频获得抽奖次数", "刮刮乐奖励") { suc, reward ->
            if (suc) {
                AdCampApiClientDataManager.luckyWheel2WatchVideo {
                    callback(it)
                    showToast("获得次数成功")
                }
            } else {
                callback(null)
                showToast("看完视频后获得奖励！")
            }
        }
    }
}
