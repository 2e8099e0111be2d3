/*
 * Runs a lucky-wheel screen. When the view is set up it loads the prize marquee and the user's
 * wheel data in parallel and marks the wheel ready only if both arrive within five seconds.
 * Tapping the go button asks the data manager for a result and rotates the wheel to the winning
 * slot. When the animation ends, a reward dialog opens and reports the new remaining spin count.
 * The fields lotteryNum, canWatchVideo, winResult and rewardItemNames are shared between the
 * loaders, spin and the animation-end handler.
 */
package com.lorsalin.mumu.fragment.lucky

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.lorsalin.mumu.activity.LuckyWheelRecordActivity
import com.lorsalin.mumu.controller.MaskAdPolicy
import com.lorsalin.mumu.data.enums.MaskPosition
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.dialog.LuckyWheelRewardDialog
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.extentions.doOnCallback
import com.miroto.mumulibrary.extentions.mainThreadAction
import com.miroto.mumulibrary.extentions.mock
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.miroto.mumulibrary.extentions.showToast
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.qecc.R
import com.miroto.utillibrary.widget.TopToolBar
import com.melnerex.apiclient.apis.adcamp.models.LuckyWheel2Rsp
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.SingleSubject
import kotlinx.android.synthetic.main.fragment_lucky_wheel.*
import java.util.concurrent.TimeUnit

class LuckyWheelFragment : BaseFragment() {
    private var isActivity = false
    /**
     * Maps reward type codes to drawable names. Any type code other than 0, 1 or 2 yields null in
     * the icon list.
     */
    private val rewardIconNames =
        mapOf(Pair(0, "icon_lucky_wheel_gold"), Pair(1, "icon_lucky_wheel_red_packet"), Pair(2, "icon_lucky_wheel_withdraw_card"))
    /**
     * Filled on the main thread by loadUserInfo. spin relies on it with !! to turn the winning
     * name into a slot index.
     */
    private var rewardItemNames: List<String>? = null

    companion object {
        /**
         * The flag goes into the arguments so setupToolBar can read it after the fragment is
         * recreated.
         */
        fun newInstance(isActivity: Boolean = false): LuckyWheelFragment {
            val fragment = LuckyWheelFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_activity", isActivity)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_lucky_wheel
    }

    /**
     * Holds the spin result from runLuckyWheel until the animation ends. It is cleared after the
     * reward dialog's callback.
     */
    private var winResult: LuckyWheel2Rsp? = null

    private var lotteryNum = 0
    private var isReady = false
    private var canWatchVideo = false

    private fun loadPrizeLamps(): Observable<Boolean> {
        // Completes once with true when the callback arrives. It is exposed as an Observable so
        // initView can zip it.
        val singleDate: SingleSubject<Boolean> = SingleSubject.create()
        AdCampApiClientDataManager.getLuckyWheelPrizeHorseraceLamps {
            mainThreadAction {
                lucky_wheel_marquee.setTextSpeed(1.0f)
                lucky_wheel_marquee.setContent(it.PrizeMarquee)
            }
            // Signalled outside mainThreadAction, so readiness may be reported before the marquee
            // text is set.
            singleDate.onSuccess(true)
        }
        return singleDate.toObservable()
    }

    @SuppressLint("SetTextI18n")
    private fun loadUserInfo(): Observable<Boolean> {
        val singleDate: SingleSubject<Boolean> = SingleSubject.create()
        AdCampApiClientDataManager.getLuckyWheelUserInfo(true) {
            // Relies on the manager having stored luckyWheelUserInfo before it invokes this
            // callback.
            val userInfo = AdCampApiClientDataManager.luckyWheelUserInfo!!
            lotteryNum = userInfo.LotteryNum
            canWatchVideo = userInfo.CanWatchVideo
            mainThreadAction {
                tv_lottery_num.text = "剩余抽奖次数：$lotteryNum"
                rewardItemNames = userInfo.RewardItemNames
                // The icon list runs parallel to the names. For example, types [0, 2] give the
                // gold icon and the withdraw-card icon.
                rotatePan.setData(rewardItemNames, userInfo.RewardItemTypes.map { rewardIconNames[it] })
            }
            singleDate.onSuccess(true)
        }
        return singleDate.toObservable()
    }

    private fun setupToolBar() {
        arguments?.run {
            // Besides hiding the toolbar, this flag decides how the rewards log is opened.
            isActivity = this.getBoolean("is_activity")
            if (isActivity) {
                top_tool_bar.visibility = View.GONE
            } else {
                top_tool_bar.apply {
                    setTitle("")
                    setOnTopBarClickListener(object : TopToolBar.OnTopBarClickListener {
                        override fun onLeftClick(view: View?) {
                            pop()
                        }

                        override fun onRightClick(view: View?) {
                        }

                        override fun onCloseClick(view: View?) {
                        }
                    })
                }
            }
        }
    }

    private fun onSpinAnimationEnd(index: Int) {
        winResult?.run {
            // The dialog's callback returns the updated spin count. The slot index is not used
            // here.
            LuckyWheelRewardDialog.invoke(requireActivity(), WinItemType, WinItemAmount, canWatchVideo, lotteryNum) {
                lotteryNum = it
                mainThreadAction {
                    tv_lottery_num.text = "剩余抽奖次数：$lotteryNum"
                }
                // Clearing the result keeps a later animation end from reopening a dialog for the
                // same win.
                winResult = null
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun spin() {
        // isReady becomes true only when both loads finish before the five-second timeout.
        if (!isReady) {
            showToast("未开始，请稍后再试")
            return
        }
        if (lotteryNum == 0) {
            // A video dialog is offered when the user may watch a video and the mask ad policy
            // reports this position as off. Otherwise the limit dialog is shown.
            if (canWatchVideo && MaskAdPolicy.isMaskAdOff(MaskPosition.LuckWheelIncentiveVideoShow)) {
                LuckyWheelRewardDialog.invokeVideo(requireActivity()) {
                    lotteryNum = it
                    mainThreadAction {
                        tv_lottery_num.text = "剩余抽奖次数：$lotteryNum"
                    }
                }
                return
            }
            LuckyWheelRewardDialog.invokeMax(requireActivity())
            return
        }
        AdCampApiClientDataManager.runLuckyWheel {
            winResult = it
            canWatchVideo = it.CanWatchVideo
            luckpan_layout.run {
                // Matches the winning name against the names loaded earlier. For example, names
                // [A, B, C] with winner B give index 1.
                val index = rewardItemNames!!.indexOf(it.WinItemName)
                rotateTo(index, 100)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        setupToolBar()
        // zip waits for one emission from each load and is true only if both are true. If nothing
        // arrives within five seconds, the timeout emits false instead.
        loadPrizeLamps().zipWith(loadUserInfo(), BiFunction<Boolean, Boolean, Boolean> { t1, t2 -> t1 && t2 })
            .timeout(5, TimeUnit.SECONDS, Observable.just(false))
            .bindToLifecycle(this).doOnCallback {
            isReady = it
        }

        go.setDebouncedClickListener {
            spin()
        }

        // Opens the record screen as an activity when hosted in one, otherwise as a top fragment.
        ib_rewards_log.setDebouncedClickListener {
            if (isActivity) {
                ActivityStackManager.startActivity(LuckyWheelRecordActivity::class.java)
            } else {
                startAnotherTopFragment(LuckyWheelRecordFragment.newInstance(false))
            }
        }

        luckpan_layout.run {
            // Links the end of the spin animation to the reward dialog.
            setAnimationEndListener { onSpinAnimationEnd(it) }
        }
        mock("lucky_wheel")
    }
}
