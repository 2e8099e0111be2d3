/*
 * Builds and shows the daily video sign-in dialog. It fetches today's sign-in info, fills three
 * nearby day cells and four milestone cells, and drives one action button whose label also serves
 * as its state. refreshVideoState picks the state: video sign-in, watch-again, countdown or sold
 * out. updateWatchVideoState and startCountdown handle the wait between ads, and the click handler
 * reads the label back to choose an action. Two timestamps in shared preferences carry the last ad
 * time and the sold-out day across showings, and the shared disposable lets only one countdown run
 * at a time.
 */
package com.lorsalin.mumu.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lorsalin.mumu.R
import com.lorsalin.mumu.controller.RewardAdController
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.fragment.task.TaskDailyWatchVideoRuleFragment
import com.lorsalin.mumu.util.RewardHelper
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.a
import com.miroto.mumulibrary.extentions.SharedPreferenceDelegate
import com.miroto.mumulibrary.extentions.showToast
import com.miroto.mumulibrary.extentions.doOnCallbackIgnoreError
import com.miroto.mumulibrary.extentions.getColor
import com.miroto.mumulibrary.extentions.iOToMain
import com.miroto.mumulibrary.extentions.observeIO
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.melnerex.apiclient.apis.adcamp.enums.IncentiveVideoType
import com.melnerex.apiclient.apis.adcamp.enums.NoviceUserPriceUnit
import com.melnerex.apiclient.apis.adcamp.models.FutureSignInInfo
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * As a singleton, its countdown subscription and both timestamps are shared by every dialog shown,
 * whichever fragment opened it.
 */
object WatchVideoSignInDialog {

    /**
     * Subscription of the running countdown. startCountdown refuses to start while it is non-null,
     * and onComplete, onError and showDialog reset it to null.
     */
    var disposable: Disposable? = null

    /**
     * Epoch milliseconds of the last fully watched watch-again ad. A value of 0 means none yet,
     * which makes the elapsed time huge and so shows the watch-again label at once.
     */
    private var watchVideoAgainTimer by SharedPreferenceDelegate<Long>({"WATCH_VIDEO_AGAIN_TIMER"}, Long::class.javaObjectType, 0)

    /**
     * Epoch milliseconds at which the server reported no watch-again ads left. It is 0 until that
     * first happens.
     */
    private var watchVideoRunOutOfTimer by SharedPreferenceDelegate<Long>({"WATCH_VIDEO_RUN_OUT_OF_TIMER"}, Long::class.javaObjectType, 0)

    /**
     * Fills day cell index (0 to 2) by looking up tv_name_N and either tv_coin_N or
     * tv_red_packet_N by name at run time, so the layout must define those ids for each index
     * used. Gold rewards are shown truncated to a whole number, so 12.7 shows as 12, while other
     * units keep the full decimal text.
     */
    private fun bindDayItem(fragment: BaseFragment, view: View, info: FutureSignInInfo, index: Int, name: String) {
        val dayView = view.findViewById<TextView>(fragment.resources.getIdentifier("tv_name_$index", "id", fragment.context?.packageName))
        dayView.text = name

        val rewardView = view.findViewById<TextView>(fragment.resources.getIdentifier(if (info.priceUnit == NoviceUserPriceUnit.Gold) "tv_coin_$index" else "tv_red_packet_$index", "id", fragment.context?.packageName))
        rewardView.visibility = View.VISIBLE
        rewardView.text = if (info.priceUnit == NoviceUserPriceUnit.Gold) info.rewardPrice.toInt().toString() else info.rewardPrice.toString()
    }

    /**
     * Chooses between the watch-again label and a countdown from the whole seconds passed since
     * watchVideoAgainTimer. With a configured interval of 300, timer is 5 and the label returns
     * once more than 290 seconds have passed, 10 seconds early. After only 100 seconds the
     * countdown starts from 300 - 100 = 200.
     */
    private fun updateWatchVideoState(view: View, fragment: BaseFragment) {
        // 获取再看一次的计时时间
        val timer = AdCampApiClientDataManager.globalInitSetting.IntervalIncentiveVideoTime / 60
        if ((System.currentTimeMillis() - watchVideoAgainTimer) / 1000 > timer * 60 - 10) {
            showWatchAgainState(view)
        } else {
            view.findViewById<TextView>(R.id.tv_watch_video).textSize = 10F
            view.findViewById<TextView>(R.id.tv_watch_video).setTextColor(getColor(com.miroto.qecc.R.color.text_gray))
            // The label must be visible before startCountdown runs, because it writes countdown
            // text only to a visible label.
            view.findViewById<TextView>(R.id.tv_watch_video).visibility = View.VISIBLE
            val countdownSeconds = timer * 60 - (System.currentTimeMillis() - watchVideoAgainTimer) / 1000
            if (countdownSeconds > 0) {
                startCountdown(countdownSeconds, view, fragment)
            } else {
                startCountdown(10, view, fragment)
            }
        }
    }

    /**
     * The click handler in showDialog compares the label against this text and the sign-in text
     * exactly, so any change here must be matched there.
     */
    private fun showWatchAgainState(view: View) {
        view.findViewById<ImageView>(R.id.iv_icon_video).setImageResource(com.miroto.qecc.R.mipmap.icon_video_yellow)
        view.findViewById<TextView>(R.id.tv_watch_video).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tv_watch_video).setTextColor(Color.parseColor("#F7B500"))
        view.findViewById<TextView>(R.id.tv_watch_video).textSize = 20F
        view.findViewById<TextView>(R.id.tv_watch_video).text = "再看一次"
    }

    /**
     * Sold-out state. Its text matches neither click branch, so tapping the button only dismisses
     * the dialog.
     */
    private fun showCompletedVideoState(view: View) {
        view.findViewById<ImageView>(R.id.iv_icon_video).setImageResource(com.miroto.qecc.R.mipmap.icon_video_gray)
        view.findViewById<TextView>(R.id.tv_watch_video).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tv_watch_video).setTextColor(Color.parseColor("#7A7A7A"))
        view.findViewById<TextView>(R.id.tv_watch_video).textSize = 20F
        view.findViewById<TextView>(R.id.tv_watch_video).text = "视频已抢光，明天再来吧~"
    }

    private fun showSignInVideoState(view: View) {
        view.findViewById<ImageView>(R.id.iv_icon_video).setImageResource(com.miroto.qecc.R.mipmap.icon_video_red)
        view.findViewById<TextView>(R.id.tv_watch_video).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tv_watch_video).setTextColor(Color.parseColor("#F74747"))
        view.findViewById<TextView>(R.id.tv_watch_video).textSize = 20F
        view.findViewById<TextView>(R.id.tv_watch_video).text = "视频签到"
    }

    /**
     * If today is not signed in, the button always offers video sign-in. Otherwise it shows sold
     * out if the run-out time falls on today, and the watch-again timing in every other case.
     */
    private fun refreshVideoState(todayIsSignIn: Boolean, view: View, fragment: BaseFragment) {
        if (todayIsSignIn) {
            if (watchVideoRunOutOfTimer != 0L) {
                val runOutOfTime = Date(watchVideoRunOutOfTimer)
                val now = Date()
                // Date's year, month and date getters use the local time zone. The sold-out state
                // therefore lasts only until local midnight of the day it was recorded.
                if (now.year == runOutOfTime.year && now.month == runOutOfTime.month && now.date == runOutOfTime.date) {
                    showCompletedVideoState(view)
                } else {
                    updateWatchVideoState(view, fragment)
                }
            } else {
                updateWatchVideoState(view, fragment)
            }
        } else {
            showSignInVideoState(view)
        }
    }

    /**
     * Counts the given seconds down on the label once per second, then re-evaluates the button
     * state. The timer is bound to the fragment's lifecycle.
     */
    @SuppressLint("SetTextI18n")
    private fun startCountdown(seconds: Long, view: View, fragment: BaseFragment) {
        // A countdown is already running, so the new one is ignored rather than run in parallel on
        // the same label.
        if (disposable != null) {
            return
        }

        if (view.findViewById<TextView>(R.id.tv_watch_video).visibility == View.VISIBLE) {
            view.findViewById<ImageView>(R.id.iv_icon_video).setImageResource(com.miroto.qecc.R.mipmap.icon_video_gray)
            view.findViewById<TextView>(R.id.tv_watch_video).setTextColor(Color.parseColor("#7A7A7A"))
            view.findViewById<TextView>(R.id.tv_watch_video).textSize = 20F
            view.findViewById<TextView>(R.id.tv_watch_video).text = "${RewardHelper.formatDuration(seconds)}后可再看"
        }
        // interval emits 0, 1, 2 and so on once a second, and take(seconds) stops it after that
        // many ticks. With seconds = 3, ticks t = 0, 1 and 2 show 3, 2 and 1 remaining, and
        // onComplete follows about 3 seconds after the start.
        Observable.interval(1, TimeUnit.SECONDS)
            .bindToLifecycle(fragment)
            .iOToMain()
            .take(seconds)
            .subscribe(object : Observer<Long> {
                // The subscription is stored as soon as it is made, so a second call during this
                // countdown hits the guard above.
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: Long) {
                    if (view.findViewById<TextView>(R.id.tv_watch_video).visibility == View.VISIBLE) {
                        view.findViewById<TextView>(R.id.tv_watch_video).text = "${RewardHelper.formatDuration(seconds - t)}后可再看"
                    }
                }

                // Passes true because a countdown only starts after today's sign-in.
                // refreshVideoState runs before the guard is reset, so any countdown it would
                // start is blocked; after a full wait it normally lands on watch-again.
                override fun onComplete() {
                    refreshVideoState(true, view, fragment)
                    disposable?.dispose()
                    disposable = null
                }

                // Clears the guard so a later call can start a fresh countdown.
                override fun onError(e: Throwable) {
                    e.a()
                    disposable?.dispose()
                    disposable = null
                }

            })
    }

    /**
     * Returns true once the dialog is built and the info request is subscribed, and false if setup
     * throws, for example when requireActivity finds no attached activity. The dialog itself
     * appears only when the info arrives.
     */
    @SuppressLint("SetTextI18n", "CheckResult")
    fun showDialog(fragment: BaseFragment): Boolean {
        return try {
            val adDialog = AlertDialog.Builder(fragment.requireActivity(), com.miroto.qecc.R.style.transparent_dialog).create()
            val view = LayoutInflater.from(fragment.requireActivity()).inflate(com.miroto.qecc.R.layout.dialog_watch_video_sign_in, null)
            // Outside taps do not close it. The close icon, the rules icon and the action button
            // all go through dismiss.
            adDialog.setCanceledOnTouchOutside(false)
            adDialog.setView(view)
            fun dismiss() {
                adDialog.cancel()
            }

            view.findViewById<ImageView>(R.id.iv_dialog_close).setOnClickListener { dismiss() }

            // Sorts the upcoming days in place by ascending dayOrder, so the three taken next are
            // the nearest. This needs the list to be mutable at run time.
            AdCampApiClientDataManager
                .getTodayWatchVideoSignInInfo()
                .observeIO()
                .bindToLifecycle(fragment)
                .doOnCallbackIgnoreError {
                    (it.FutureSignInInfos as MutableList).sortBy { info ->
                        info.dayOrder
                    }
                    // How many upcoming days remain, from 0 to 3, decides how the three day cells
                    // are filled below.
                    val signFormatInfos = it.FutureSignInInfos.take(3)
                    when (signFormatInfos.size) {
                        // With no upcoming days left, all three cells are marked done and labelled
                        // as days 28 to 30.
                        0 -> {
                            view.findViewById<ImageView>(R.id.iv_done_0).visibility = View.VISIBLE
                            view.findViewById<TextView>(R.id.tv_name_0).text = "第28天"
                            view.findViewById<ImageView>(R.id.iv_done_1).visibility = View.VISIBLE
                            view.findViewById<TextView>(R.id.tv_name_1).text = "第29天"
                            view.findViewById<ImageView>(R.id.iv_done_2).visibility = View.VISIBLE
                            view.findViewById<TextView>(R.id.tv_name_2).text = "第30天"
                        }
                        // With one day left, for example dayOrder 30, cells 0 and 1 show days 28
                        // and 29 as done. Cell 2 holds day 30, labelled tomorrow if today is
                        // already signed in, otherwise today.
                        1 -> {
                            view.findViewById<ImageView>(R.id.iv_done_0).visibility = View.VISIBLE
                            view.findViewById<TextView>(R.id.tv_name_0).text = "第${signFormatInfos[0].dayOrder - 2}天"
                            view.findViewById<ImageView>(R.id.iv_done_1).visibility = View.VISIBLE
                            view.findViewById<TextView>(R.id.tv_name_1).text = "第${signFormatInfos[0].dayOrder - 1}天"
                            bindDayItem(fragment, view, signFormatInfos[0], 2, if (it.TodayIsSignIn) "明天" else "今天")
                        }
                        // With two days left, cell 0 shows the day before the first one as done.
                        // The two upcoming days fill cells 1 and 2, labelled one day later when
                        // today is already signed in.
                        2 -> {
                            view.findViewById<ImageView>(R.id.iv_done_0).visibility = View.VISIBLE
                            view.findViewById<TextView>(R.id.tv_name_0).text = "第${signFormatInfos[0].dayOrder - 1}天"
                            bindDayItem(fragment, view, signFormatInfos[0], 1, if (it.TodayIsSignIn) "明天" else "今天")
                            bindDayItem(fragment, view, signFormatInfos[1], 2, if (it.TodayIsSignIn) "后天" else "明天")
                        }
                        // With sorted dayOrders 5, 6 and 7 and today signed in, cell 0 shows day 4
                        // as done and days 5 and 6 become tomorrow and the day after, while day 7
                        // is not shown. Not signed in, days 5 to 7 fill cells 0 to 2 as today,
                        // tomorrow and the day after.
                        3 -> {
                            signFormatInfos.forEachIndexed { index, futureSignInInfo ->
                                if (it.TodayIsSignIn) {
                                    view.findViewById<ImageView>(R.id.iv_done_0).visibility = View.VISIBLE
                                    view.findViewById<TextView>(R.id.tv_name_0).text = "第${signFormatInfos[0].dayOrder - 1}天"
                                    bindDayItem(fragment, view, signFormatInfos[0], 1, "明天")
                                    bindDayItem(fragment, view, signFormatInfos[1], 2, "后天")
                                } else {
                                    bindDayItem(fragment, view, futureSignInInfo, index, if (index == 0) {
                                        "今天"
                                    } else if (index == 1) {
                                        "明天"
                                    } else {
                                        "后天"
                                    })
                                }
                            }
                        }
                    }

                    // Milestone cells 3 to 6 switch to done and hide their red packet once the
                    // nearest upcoming day is past 7, 14, 18 and 30 respectively. A first dayOrder
                    // of 10 marks only cell 3, and an empty list marks all four.
                    if (signFormatInfos.isEmpty() || signFormatInfos[0].dayOrder > 7) {
                        view.findViewById<ImageView>(R.id.iv_done_3).visibility = View.VISIBLE
                        view.findViewById<TextView>(R.id.tv_red_packet_3).visibility = View.GONE
                    }

                    if (signFormatInfos.isEmpty() || signFormatInfos[0].dayOrder > 14) {
                        view.findViewById<ImageView>(R.id.iv_done_4).visibility = View.VISIBLE
                        view.findViewById<TextView>(R.id.tv_red_packet_4).visibility = View.GONE
                    }

                    if (signFormatInfos.isEmpty() || signFormatInfos[0].dayOrder > 18) {
                        view.findViewById<ImageView>(R.id.iv_done_5).visibility = View.VISIBLE
                        view.findViewById<TextView>(R.id.tv_red_packet_5).visibility = View.GONE
                    }

                    if (signFormatInfos.isEmpty() || signFormatInfos[0].dayOrder > 30) {
                        view.findViewById<ImageView>(R.id.iv_done_6).visibility = View.VISIBLE
                        view.findViewById<TextView>(R.id.tv_red_packet_6).visibility = View.GONE
                    }

                    view.findViewById<TextView>(R.id.tv_sign_in_day_count).text =
                        " ${it.SignInDayCount} "
                    // Opens the rules page with the current sign-in count after closing this
                    // dialog.
                    view.findViewById<ImageView>(R.id.iv_check_all).setDebouncedClickListener {
                        dismiss()
                        fragment.startAnotherTopFragment(TaskDailyWatchVideoRuleFragment.newInstance(it.SignInDayCount))
                    }

                    // The button state is set before the click listener is attached, so the label
                    // read on click reflects it.
                    refreshVideoState(it.TodayIsSignIn, view, fragment)
                    // The dialog closes first, then the action is chosen from the label text. A
                    // countdown or sold-out label matches neither branch and does nothing more.
                    view.findViewById<LinearLayout>(R.id.ll_watch_video).setDebouncedClickListener {
                        dismiss()
                        val text = view.findViewById<TextView>(R.id.tv_watch_video).text
                        // Video sign-in submits the sign-in only after the reward ad has been
                        // watched to the end.
                        if (text == "视频签到") {
                            RewardAdController.showRewardDialog("看广告视频获得签到奖励", "看视频签到") { isWatchedAd, _ ->
                                if (isWatchedAd) {
                                    AdCampApiClientDataManager
                                        .watchVideoSignIn()
                                        .observeIO()
                                        .bindToLifecycle(fragment)
                                        .iOToMain()
                                        .subscribe({ res ->
                                            if (res.isSuccess && res.busParam != null) {
                                                // Posts true on the refresh_current event so that
                                                // observers of that key can reload after the reward.
                                                LiveEventBus
                                                    .get()
                                                    .getOrCreate("refresh_current", Boolean::class.javaObjectType)
                                                    .post(true)
                                                showToast("签到成功，奖励已入账")
                                            } else if (!res.isSuccess) {
                                                showToast(res.msg)
                                            } else {
                                                // A successful response without busParam ends up
                                                // here and is reported as a request error.
                                                showToast("请求异常，请稍后重试！")
                                            }
                                        }) { e ->
                                            e.a()
                                            showToast("请求异常，请稍后重试！")
                                        }
                                } else {
                                    showToast("看完视频后获得奖励！")
                                }
                            }
                        } else if (text == "再看一次") {
                            // This first report passes a score of 0, and its NextScore tells
                            // whether any watch-again ads remain.
                            AdCampApiClientDataManager.reportScore(IncentiveVideoType.Pangolin, 0) { rsp ->
                                if (rsp.NextScore == 0) {
                                    // NextScore 0 means none remain, so the label switches to sold
                                    // out without showing an ad.
                                    showToast("激励视频已抢光，请明天再来~")
                                    showCompletedVideoState(view)
                                } else {
                                    RewardAdController.showRewardDialog("再看一次广告视频获得额外奖励", "通用激励视频") { isWatchedAd, isSk ->
                                        if (isWatchedAd) {
                                            // Stores the current time so that
                                            // updateWatchVideoState finds 0 seconds elapsed and
                                            // starts a full interval countdown.
                                            watchVideoAgainTimer = System.currentTimeMillis()
                                            updateWatchVideoState(view, fragment)
                                            LiveEventBus
                                                .get()
                                                .getOrCreate("refresh_current", Boolean::class.javaObjectType)
                                                .post(true)
                                        }
                                        if (isWatchedAd)
                                            // The second report sends the NextScore from the first
                                            // one. A returned NextScore of 0 then records the
                                            // run-out time, which keeps the sold-out state for the
                                            // rest of the local day.
                                            AdCampApiClientDataManager.reportScore(IncentiveVideoType.Pangolin, rsp.NextScore) {
                                                if (it.NextScore == 0) {
                                                    watchVideoRunOutOfTimer = System.currentTimeMillis()
                                                    showCompletedVideoState(view)
                                                } else {
                                                    // The amount shown is the NextScore from the first
                                                    // report, not from this response.
                                                    showToast("恭喜获取${rsp.NextScore}金币奖励")
                                                }
                                            }
                                        else
                                            showToast("看完视频后获得奖励！")
                                    }
                                }
                            }
                        }
                    }
                    // The dialog is shown only here, after the info has been applied to the view.
                    adDialog.show()
                }
            // Disposes whatever countdown is held at this point and resets the guard, so a
            // countdown left from an earlier showing cannot block a new one.
            disposable?.dispose()
            disposable = null
            true
        } catch (e: Exception) {
            // On a setup failure the countdown state is cleared the same way, and false tells the
            // caller that no dialog will be shown.
            e.a()
            disposable?.dispose()
            disposable = null
            false
        }
    }
}
