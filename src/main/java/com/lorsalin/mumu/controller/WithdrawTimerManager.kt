/*
 * Records, per id, when a reward video was fully watched, and shows a countdown state on an icon
 * and label. recordAdView shows a reward dialog. After a successful view, once the
 * interval-incentive record call runs its block, it stores the current time under the id.
 * todayWithdrawTimerData keeps an in-memory copy, parsed from a shared-preference JSON string on
 * first read and written back as JSON on every set.
 */
package com.lorsalin.mumu.controller

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.lorsalin.mumu.data.TodayWithdrawTimerData
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.util.RewardHelper
import com.miroto.mumulibrary.extentions.SharedPreferenceDelegate
import com.miroto.mumulibrary.extentions.arrayMapOf
import com.miroto.mumulibrary.extentions.mock
import com.miroto.mumulibrary.extentions.showToast
import com.miroto.qecc.R
import com.lorsalin.mumu.countdown.CountdownState
import java.util.Date

// 今日提现计时器
object WithdrawTimerManager {
    private var cachedData: TodayWithdrawTimerData? = null
    private var todayWithdrawTimerDataCache: String by SharedPreferenceDelegate({ "today_withdraw_timer_data" }, String::class.java, "")

    @SuppressLint("SetTextI18n")
    fun bindCountdown(icon: ImageView, counterView: TextView, countdown: CountdownState?) {
        // A null state leaves both views unchanged.
        if (countdown == null) return
        with(counterView) {
            if (countdown.remainingTime <= 0) {
                icon.setImageResource(R.mipmap.icon_video_uncompleted)
                setTextColor(Color.parseColor("#494949"))
                text = "点击播放"
            } else {
                icon.setImageResource(R.mipmap.icon_video_count_down_type)
                setTextColor(Color.parseColor("#A4A4A4"))
                text = RewardHelper.formatClock(countdown.remainingTime)
            }
        }
    }

    fun recordAdView(id: Long) {
        showRewardAd {
            if (todayWithdrawTimerData == null) {
                todayWithdrawTimerData = TodayWithdrawTimerData(arrayMapOf(id to System.currentTimeMillis()), Date())
            } else {
                todayWithdrawTimerData!!.maps[id] = System.currentTimeMillis()
                // Mutating maps alone changes only the cached object. Assigning it back makes the
                // setter rewrite the stored JSON.
                todayWithdrawTimerData = todayWithdrawTimerData
            }
        }
    }

    var todayWithdrawTimerData: TodayWithdrawTimerData?
        get() {
            // Parsing happens only while the cache is null. An empty stored string gives null, so
            // the next read tries again.
            if (cachedData == null) {
                cachedData = parseJson2(todayWithdrawTimerDataCache, TodayWithdrawTimerData::class.java)
            }
            return cachedData
        }
        set(value) {
            cachedData = value
            // Setting null stores an empty string, which the getter reads back as null.
            todayWithdrawTimerDataCache = toJson2(value)
        }

    private fun <T> parseJson2(str: String, classOfT: Class<T>): T? {
        if (str.isNotEmpty()) {
            return Gson().fromJson(str, classOfT)
        }
        return null
    }

    private fun toJson2(value: Any?): String {
        return if (value == null) {
            ""
        } else {
            Gson().toJson(value)
        }
    }

    private fun showRewardAd(callback: () -> Unit) {
        RewardAdController.showRewardDialog("看广告视频获得提现机会", "间隔激励视频奖励") { isSuccess, _ ->
            if (!isSuccess) {
                showToast("看完视频后获得奖励！")
            } else {
                // callback runs inside this call's completion block, so nothing is stored until
                // that block runs. An unsuccessful view only shows a toast.
                AdCampApiClientDataManager.insertIntervalIncentiveVideoRecord {
                    "withdraw_interval_incentive".mock()
                    callback()
                }
            }
        }
    }
}
