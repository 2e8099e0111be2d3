/*
 * Runs a floating countdown reward widget for one article or video and claims coin rewards from
 * AdCampApiClientDataManager. It listens to RecyclerView scrolling to resume or pause the ITimer,
 * and it reacts to that timer's callbacks. start reports the page view, or uses local defaults
 * when logged out, then starts the timer. In the onResumed callback it either claims a reward at
 * once or, on every Nth reward, shows a tap tip and shakes the logo until tapped. Server replies
 * set shared flags that later pick the popup, tip or timer mode. show must run before scroll
 * events count, and destroy makes pending coroutine and animation callbacks return early.
 */
package com.lorsalin.mumu.timereward

import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.RotateAnimation
import androidx.recyclerview.widget.RecyclerView
import com.lorsalin.mumu.controller.MaskAdPolicy
import com.lorsalin.mumu.data.enums.MaskPosition
import com.lorsalin.mumu.data.enums.StaticPageKey
import com.lorsalin.mumu.data.enums.TimerPopupType
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.dialog.TimerRewardDialog
import com.lorsalin.mumu.fragment.TbsWebViewFragment
import com.lorsalin.mumu.popup.TimerNoticePopup
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.extentions.SharedPreferenceDelegate
import com.miroto.mumulibrary.extentions.getString
import com.miroto.mumulibrary.extentions.launch
import com.miroto.mumulibrary.extentions.postDelayed
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.miroto.mumulibrary.extentions.showToast
import com.miroto.mumulibrary.extentions.toWeakReference
import com.miroto.mumulibrary.extentions.withMain
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.mumulibrary.tool.ITimer
import com.miroto.mumulibrary.tool.timereward.FloatTimerControl
import com.miroto.mumulibrary.tool.timereward.TimeRewardManager
import com.miroto.mumulibrary.tool.timereward.TimerFloatEvents
import com.miroto.mumulibrary.utils.ScaleAnimationHelper
import com.miroto.qecc.R
import com.miroto.utillibrary.widget.ShineTextView
import com.melnerex.apiclient.apis.adcamp.enums.RewardArticleType
import com.melnerex.apiclient.apis.adcamp.models.ReceiveBrowserRewardRsp
import com.melnerex.apiclient.apis.adcamp.models.ReportBrowsingHistoryRsp
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

/**
 * The id must parse as a Long, because every server call passes id.toLong(), which throws on
 * non-numeric text.
 */
abstract class CommonRewardControl(
    fragment: BaseFragment,
    val rewardArticleType: RewardArticleType,
    val category: String,
    override val id: String
) : RecyclerView.OnScrollListener(), FloatTimerControl, ITimer.TimerCallback {
    /**
     * Held weakly, so this control does not keep the fragment alive; any use of it goes through
     * get() and is skipped once the fragment is gone.
     */
    private val fragment: WeakReference<BaseFragment>

    /**
     * Cleared in onStart and reported through isActive.
     */
    private var active: Boolean = true
    override lateinit var timerFloatCallback: TimerFloatEvents.TimerFloatCallback
    override lateinit var floatWindow: TimeRewardManager
    override lateinit var timer: ITimer

    /**
     * Set by show; until then scroll callbacks and resumeFloatTimer do nothing, since the timer is
     * not yet assigned.
     */
    private var attached: Boolean = false
    /**
     * Set by destroy and reset by start; async steps check it after each suspension and stop when
     * it is true.
     */
    private var destroyed: Boolean = false

    /** 是否还有下一次奖励 */
    private var hasNextReward: Boolean = true

    /** 是否连续计时 */
    private var continuousTiming: Boolean = false
    /**
     * Sent to the timer and to the claim request; resetTimer sets 24 when logged out, otherwise
     * the server reply sets it.
     */
    private var singleTimes: Int = 0

    /**
     * Makes onStart bind the click and show the window only on its first call.
     */
    private var clickHandled = false

    /**
     * True only when the server reports both hasTodayReward and rewardConfig; when false, start
     * skips reporting and checkRewardConditions shows the daily-limit popup.
     */
    private var hasTodayReward: Boolean = true

    /**
     * Counts report attempts in a row. It resets to 0 on success and caps the retries in
     * reportBrowsingHistory.
     */
    private var reportFailCount = 0

    init {
        this.fragment = fragment.toWeakReference()
    }

    /**
     * Time of the last scroll event, read by isWithinShakeWindow.
     */
    private var lastActionTime: Long = System.currentTimeMillis()

    /** 滚动状态 */
    private var scrolling: Boolean = false

    //已领取奖励的次数
    abstract var rewardCount: Int

    //点击显示到时候点一下领取奖励的次数
    abstract var timerCount: Long

    //连续计时的进度
    abstract val continuousProgress: Float
    /**
     * Receives 0 before each claim and the unfinished progress from onFinish, so the subclass can
     * keep it for continuousProgress.
     */
    abstract fun setTimerProgress(progress: Float)

    /**
     * Persisted through SharedPreferenceDelegate under that key, default 0; it grows by one for
     * each video reward claimed at reward time.
     */
    var commonVideoShakeRewardCount: Long by SharedPreferenceDelegate({ "common_video_shake_reward_count" }, Long::class.javaObjectType, 0L)

    override fun start() {
        launch {
            // Cleared so a control that was destroyed and then started again can run its async
            // steps.
            destroyed = false
            //可以进入赚钱模式
            if (hasTodayReward) {
                //如果是正常登录状态
                if (AdCampApiClientDataManager.isLogin()) {
                    //上报浏览历史
                    reportBrowsingHistory()
                } else {
                    //重置计时器
                    resetTimer()
                }
            }
        }
    }

    /**
     * 停止震动动画
     * */
    private fun cancelRewardAnimation() {
        // Pushes the counter far above 30, so pending startRewardShake callbacks stop scheduling
        // new shakes.
        shakeCount.getAndAdd(9999)
        floatWindow.getView(id)?.findViewById<View>(R.id.reward_logo)?.let { targetView ->
            targetView.clearAnimation()
        }
    }

    private fun createShakeAnimation(): RotateAnimation {
        // Rotates 0 to 25 degrees around the view's center. CycleInterpolator(10) makes 10 swings
        // per 3000 ms, but startRewardShake clears it after 2000 ms, so about 6 or 7 swings play.
        return RotateAnimation(0f, 25f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            interpolator = CycleInterpolator(10f)
            repeatCount = -1
            duration = 3000
        }
    }

    private fun hideClickToGetTips() {
        // Matches showClickToGetTips: once the count passes 3 the tip was never shown, so nothing
        // is hidden.
        if (timerCount > 3) {
            return
        }
        val targetView = floatWindow.getView(id)
        targetView?.findViewById<View>(R.id.timer_click_to_get_tips)?.apply {
            this.visibility = View.GONE
            // The window is laid out again because the tip's visibility changed its size.
            floatWindow.adjustPosition(this@CommonRewardControl.id)
        }
    }

    private fun hideTimerTips() {
        floatWindow.getView(id)?.let { targetView ->
            targetView.findViewById<View>(R.id.timer_tips).visibility = View.GONE
            floatWindow.adjustPosition(this@CommonRewardControl.id)
        }
    }

    private fun bindRewardClick() {
        // Binding after destroy would attach a listener to a window no longer driven by this
        // control.
        if (destroyed) return
        //绑定点击事件
        floatWindow.getView(id)?.let { targetView ->
            targetView.setDebouncedClickListener {
                handleRewardClick()
            }
        }
        // The timer tip shows only until the first reward is claimed.
        if (rewardCount > 0) {
            hideTimerTips()
        } else {
            showTimerTips()
        }
    }

    /**
     * Local defaults used when logged out: single-round timing with singleTimes 24 and all reward
     * flags on, so the timer runs and checkRewardConditions later shows the login popup.
     */
    private fun resetTimer() {
        continuousTiming = false
        singleTimes = 24
        hasNextReward = true
        hasTodayReward = true
        refreshTimer()
    }

    private fun applyRewardConfig(rewardConfig: ReceiveBrowserRewardRsp) {
        hasNextReward = rewardConfig.hasNextReward
        // Both server flags must be true for today's rewards to stay enabled.
        hasTodayReward = rewardConfig.hasTodayReward && rewardConfig.rewardConfig
        continuousTiming = rewardConfig.isContinuousTiming
        singleTimes = rewardConfig.singleTimes
    }

    /**
     * 处理奖励点击
     */
    private fun handleRewardClick() {
        // On a reward-time tap the pending reward is claimed; any other tap opens the configured
        // static page.
        if (isRewardTime()) {
            //点击
            hideClickToGetTips()
            //关闭按钮点击动画
            cancelRewardAnimation()
            requestReceiveReward()
        } else {
            //进入静态页面
            openStaticPage(StaticPageKey.OnClickTheReadFloatingWindow)
        }
    }

    private fun requestReceiveReward() {
        if (destroyed) return
        //领取奖励
        launch {
            // Progress is zeroed before the request, so the next start begins a fresh round unless
            // continuousTiming restores continuousProgress.
            setTimerProgress(0f)
            val rsp = AdCampApiClientDataManager.receiveBrowserReward(rewardArticleType, id.toLong(), category, singleTimes)
            if (destroyed) {
                return@launch
            }
            val bp = rsp.busParam
            if (rsp.isSuccess && bp != null) {
                applyRewardConfig(bp)
                val txt: String
                // Read before rewardCount++, so it reflects the count that made this tap a
                // reward-time tap. With N = 3 and rewardCount 3, it is true, and the count then
                // becomes 4.
                val isAwardTime = isRewardTime()
                if (rewardArticleType == RewardArticleType.Article) {
                    txt = "新闻奖励${bp.rewardPrice}金币已到帐"
                } else {
                    txt = "视频奖励${bp.rewardPrice}金币已到帐"
                }
                rewardCount++
                withMain {
                    timerFloatCallback.onReward(bp.rewardPrice, id)
                    showRewardResult(bp, txt, bp.rewardPrice, isAwardTime)
                }
            } else {
                // On failure no more rewards are expected here and continuous timing ends; the
                // timer restarts, and the next onResumed shows the here-limit popup.
                hasNextReward = false
                continuousTiming = false
                startTimerFloat()
            }
        }
    }

    /**
     * Plays the coin animation, which restarts the timer when it ends, then gives feedback for the
     * claim.
     */
    private fun showRewardResult(
        rewardConfig: ReceiveBrowserRewardRsp,
        toastContext: String,
        awardCoins: Int,
        isAwardTime: Boolean
    ) {
        if (destroyed) {
            return
        }
        launch {
            showGoldCoinAnimation(rewardConfig.rewardPrice) {
                if (destroyed) return@showGoldCoinAnimation
                startTimerFloat()
            }
            if (isAwardTime) {
                if (rewardArticleType == RewardArticleType.Video) {
                    // Counted only for video rewards given at reward time.
                    commonVideoShakeRewardCount += 1
                }
                withMain {
                    val needMask = MaskAdPolicy.isMaskAdOff(MaskPosition.TimerRewardDialogShow)
                    // Shows the reward dialog over the top activity when MaskAdPolicy allows it,
                    // otherwise a coin toast.
                    if (needMask) {
                        val topActivity = ActivityStackManager.getTopActivity()!!
                        TimerRewardDialog.show(topActivity, awardCoins, rewardArticleType)
                    } else {
                        showToast("恭喜入账${awardCoins}${getString(R.string.coin_name)}")
                    }
                }
            } else {
                // rewardCount was already increased, so ordinary claims show a toast only for
                // rewards 1 to 3.
                if (rewardCount <= 3) {
                    showToast(toastContext)
                }
            }
        }
    }

    private suspend fun reportBrowsingHistory() {
        // Counted before the request. Attempts 1 to 4 run while the count is at most 3 at failure.
        // After four failures it stays above 3, so later start calls make one attempt each until
        // one succeeds.
        reportFailCount++
        withMain {
            val rsp = AdCampApiClientDataManager.reportBrowsingHistory(rewardArticleType, id.toLong(), category)
            val bp = rsp.busParam
            if (rsp.isSuccess && bp != null) {
                applyReportConfig(bp)
                refreshTimer()
                reportFailCount = 0
            } else {
                if (reportFailCount <= 3) {
                    reportBrowsingHistory()
                }
            }
        }
    }

    /**
     * Same mapping as applyRewardConfig, for the reply to the history report.
     */
    private fun applyReportConfig(rewardConfig: ReportBrowsingHistoryRsp) {
        continuousTiming = rewardConfig.isContinuousTiming
        singleTimes = rewardConfig.singleTimes
        hasNextReward = rewardConfig.hasNextReward
        hasTodayReward = rewardConfig.hasTodayReward && rewardConfig.rewardConfig
    }

    private fun refreshTimer() {
        if (destroyed) return
        startTimerFloat()
    }

    /**
     * Built once and reused, so every shake run shares the same animation.
     */
    private val shakeAnimation: Animation by lazy {
        createShakeAnimation()
    }

    /**
     * Used both as the pause interval in onUpdate and as the scroll freshness window in
     * isWithinShakeWindow.
     */
    private val shakeIntervalSeconds = 6
    private var shakeCount: AtomicInteger = AtomicInteger(0)
    /**
     * Each run shakes for 2 s, rests 2 s, then repeats. A fresh counter allows 31 runs before the
     * check above 30 stops it, and cancelRewardAnimation ends it early.
     */
    private fun startRewardShake(targetView: View) {
        shakeCount.incrementAndGet()
        targetView.startAnimation(shakeAnimation)
        targetView.postDelayed(2000) {
            targetView.clearAnimation()
            if (shakeCount.get() > 30) {
                return@postDelayed
            }
            targetView.postDelayed(2000) {
                if (shakeCount.get() <= 30) {
                    startRewardShake(targetView)
                }
            }
        }
    }

    /**
     * Swaps the coin text in for the reward logo. If either view is missing, the callback never
     * runs, so the timer is not restarted from here.
     */
    private suspend fun showGoldCoinAnimation(num: Int, callback: () -> Unit) {
        if (destroyed) {
            return
        }
        withMain {
            val goldCoinsView = floatWindow.getView(id)?.findViewById<ShineTextView>(R.id.gold_coins) ?: return@withMain
            val coinsText = String.format(Locale.getDefault(), "+%s", num)
            val rewardLogoView = floatWindow.getView(id)?.findViewById<View>(R.id.reward_logo) ?: return@withMain
            withMain {
                goldCoinsView.text = coinsText
                ScaleAnimationHelper.swapWithAnimation(goldCoinsView, rewardLogoView) {
                    if (destroyed) return@swapWithAnimation
                    callback()
                }
            }
        }
    }

    private fun showClickToGetTips() {
        // Counted on every call, so the tip is shown only for the first three reward-time rounds.
        timerCount += 1
        if (timerCount > 3) {
            return
        }
        val targetView = floatWindow.getView(id)
        targetView?.findViewById<View>(R.id.timer_click_to_get_tips)?.apply {
            this.visibility = View.VISIBLE
            floatWindow.adjustPosition(this@CommonRewardControl.id)
        }
    }

    private fun showTimerTips() {
        floatWindow.getView(id)?.let { targetView ->
            targetView.findViewById<View>(R.id.timer_tips).visibility = View.VISIBLE
            floatWindow.adjustPosition(this@CommonRewardControl.id)
        }
    }

    private fun openStaticPage(key: StaticPageKey) {
        // Does nothing when no page is configured for the key or the fragment is gone.
        val staticUrl = AdCampApiClientDataManager.getStaticPage(key.value) ?: return
        fragment.get()?.startAnotherTopFragment(
            TbsWebViewFragment.newInstance(
                staticUrl.PageName,
                staticUrl.DataUrl
            )
        )
    }

    private fun startTimerFloat() {
        if (destroyed) {
            return
        }
        // A paused timer keeps its state and is resumed. Otherwise it is reconfigured, starting
        // from continuousProgress in continuous mode or from 0.
        if (timer.isPaused()) {
            timer.resume()
        } else {
            timer.setSingleTimes(singleTimes)
            timer.setProgress(if (continuousTiming) continuousProgress else 0f)
            timer.start()
        }

    }


    /**
     * Returns true when a popup has replaced the reward flow. Checks run in order: login, then
     * today's limit, then next reward. Only the last two also report onClick.
     */
    private fun checkRewardConditions(): Boolean {
        //是否登录
        if (!AdCampApiClientDataManager.isLogin()) {
            fragment.get()?.let {
                ea.a_2.a_3(ActivityStackManager.getTopActivity())
                    .n(true)
                    .k(false)
                    .m(true)
                    .o(200)
                    .d(
                        TimerNoticePopup(
                            it,
                            ActivityStackManager.getTopActivity()!!,
                            TimerPopupType.UnLogin,
                            if (rewardArticleType == RewardArticleType.Article) RewardArticleType.Article else RewardArticleType.Video
                        )
                    ).D()
            }
            return true
        }
        //今天是否还有奖励
        if (!hasTodayReward) {
            fragment.get()?.let {
                ea.a_2.a_3(ActivityStackManager.getTopActivity())
                    .n(true)
                    .k(false)
                    .m(true)
                    .o(200)
                    .d(
                        TimerNoticePopup(
                            it,
                            ActivityStackManager.getTopActivity()!!,
                            TimerPopupType.TodayRewardLimit,
                            if (rewardArticleType == RewardArticleType.Article) RewardArticleType.Article else RewardArticleType.Video
                        )
                    ).D()
            }
            timerFloatCallback.onClick(id)
            return true
        }
        //是否还有奖励
        if (!hasNextReward) {
            fragment.get()?.let {
                ea.a_2.a_3(ActivityStackManager.getTopActivity())
                    .n(true)
                    .k(false)
                    .m(true)
                    .o(200)
                    .d(
                        TimerNoticePopup(
                            it,
                            ActivityStackManager.getTopActivity()!!,
                            TimerPopupType.HereTimeLimit,
                            if (rewardArticleType == RewardArticleType.Article) RewardArticleType.Article else RewardArticleType.Video
                        )
                    )
                    .D()
            }
            timerFloatCallback.onClick(id)
            return true
        }
        return false
    }

    fun resumeFloatTimer() {
        // Skipped before show, since the timer is not yet assigned.
        if (!attached) return
        timer.resume()
    }

    override fun show(
        timerFloatCallback: TimerFloatEvents.TimerFloatCallback,
        floatWindow: TimeRewardManager,
        timer: ITimer,
    ) {
        // this.timer is read right after, so super.show must leave the timer property set.
        super.show(timerFloatCallback, floatWindow, timer)
        this.timer.setCallback(this)
        // attached gates the scroll callbacks and resumeFloatTimer until show has run.
        attached = true
    }

    override fun destroy() {
        // Releases the timer before setting destroyed; later callbacks find the flag set and
        // return.
        timer.release()
        destroyed = true
    }

    override fun onPause(current: Float, total: Float, id: String) {

    }

    override fun onContinue(current: Float, total: Float, id: String) {

    }

    override fun onStart(current: Float, total: Float, id: String) {
        // The timer may start many times; the click is bound and the window shown only once.
        if (clickHandled) return
        clickHandled = true
        bindRewardClick()
        active = false
        floatWindow.showFloatWindow(id)
        floatWindow.update(id)
    }

    override fun onStop(current: Float, total: Float, id: String) {

    }

    override fun onResumed(current: Float, total: Float, id: String) {
        // The first-reward tip is hidden when a round completes.
        hideTimerTips()
        if (checkRewardConditions()) {
            return
        }
        // Every Nth reward waits for a tap with a tip and a shaking logo; other rounds claim at
        // once.
        if (isRewardTime()) {
            //点击领奖励
            showClickToGetTips()
            //Timer Reward Shake
            shakeCount = AtomicInteger(0)
            floatWindow.getView(id)?.findViewById<View>(R.id.reward_logo)?.let { targetView ->
                startRewardShake(targetView)
            }
        } else {
            requestReceiveReward()
        }
    }

    override fun onUpdate(current: Float, total: Float, step: Float, id: String) {

        // Pauses at each whole multiple of 6 s of progress past continuousProgress, unless the
        // user scrolled down within the last 6 s. With continuousProgress 0 and current at 12 s,
        // 12 % 6 is 0, so the timer pauses when there was no recent scroll.
        if (
            ITimer.toSeconds(abs(continuousProgress - current)) % (shakeIntervalSeconds * 1.0) == 0.0 &&
            !isWithinShakeWindow()
        ) {
            timer.pause()
        }
    }

    override fun onFinish(current: Float, total: Float, step: Float, id: String) {
        // Progress at or past total is stored as 0; a partial round keeps its progress for
        // continuous timing.
        setTimerProgress(if (current >= total) 0f else current)
    }

    override fun isActive(): Boolean {
        return active
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (!attached) return
        lastActionTime = System.currentTimeMillis()
        // Idle ends the scroll gesture, so the next downward scroll resumes the timer again.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            scrolling = false
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!attached) return
        lastActionTime = System.currentTimeMillis()
        // Only downward scrolling counts. The first onScrolled of a gesture resumes the timer, and
        // upward movement clears the flag.
        if (dy > 0) {
            if (!scrolling) {
                scrolling = true
                timer.resume()
            }
        } else {
            scrolling = false
        }
    }

    /**
     * Example: scrolling with the last event 4 s ago gives 4 <= 6 and true, so onUpdate does not
     * pause; after 7 s, or once idle, it is false.
     */
    private fun isWithinShakeWindow(): Boolean = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - lastActionTime) <= shakeIntervalSeconds && scrolling

    private fun isRewardTime(): Boolean {
        // True at every Nth claimed reward, where N is TimerRewardTimesControl. With N = 3, counts
        // 3, 6 and 9 qualify and 0 never does. N must be non-zero, because Int % 0 throws.
        return rewardCount > 0 && rewardCount % AdCampApiClientDataManager.globalInitSetting.TimerRewardTimesControl == 0
    }

}
