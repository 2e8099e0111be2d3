/*
 * Shows a full-screen "draw" video feed from the DP content SDK in R.id.container once the ad SDK
 * is initialised, and runs a floating time-reward timer while the page is visible. initView starts
 * initialisation, whose callback runs observeRefreshEvent to build the widget, attach its fragment
 * and subscribe to "refresh_current". Each time the page becomes visible, it resumes the embedded
 * fragment and asks WithdrawStatusChecker whether to start the reward timer. startRewardTimer
 * creates a YilanRewardControl a second later and binds it to the lifecycle. When the page becomes
 * hidden, the control's floating window is discarded and the control is cleared. rewardControl is
 * the shared state: null means no timer is running.
 */
package com.lorsalin.mumu.fragment.hs

import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.lorsalin.mumu.controller.AdSdkInitializer
import com.lorsalin.mumu.controller.AdSdkManager
import com.lorsalin.mumu.controller.WithdrawStatusChecker
import com.lorsalin.mumu.timereward.YilanRewardControl
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.log
import com.miroto.mumulibrary.extentions.postDelayed
import com.miroto.mumulibrary.tool.floatwindow.FloatWindowManager
import com.miroto.mumulibrary.tool.timereward.TimeRewardManager
import com.miroto.qecc.R
import com.melnerex.apiclient.apis.news.enums.NewsCategoryType
import kotlinx.android.synthetic.main.fragment_watch_video_to_earn_ks.*

class WatchVideoToEarnHsFragment : BaseFragment() {

	companion object

	private var rewardControl: YilanRewardControl? = null
	private var widget: IDPWidget? = null

	// A page switch resumes the floating reward timer: paging through the videos counts as activity.
	private fun createDrawWidget() {
		// Of all the listener callbacks, only onDPPageChange does more than log. The numeric
		// builder values go to the SDK unchanged.
		widget = DPSdk.factory().createDraw(
			DPWidgetDrawParams.obtain()
				.adOffset(49)
				.titleTopMargin(50)
				.hideClose(true, null)
				.drawContentType(3)
				.listener(object : IDPDrawListener() {
					//切换视频
					override fun onDPPageChange(position: Int) {
						log("onDPPageChange: $position")
						rewardControl?.resumeFloatTimer()
					}

					//切换视频第一步执行请求时
					override fun onDPRequestStart(map: Map<String, Any>?) {
						log("onDPRequestStart")
					}

					//请求视频成功
					override fun onDPRequestSuccess(data: List<Map<String, Any>>) {
						log("onDPRequestSuccess")
					}

					//切换视频 请求失败
					override fun onDPRequestFail(code: Int, msg: String, map: Map<String, Any>?) {
						log("onDPRequestFail")
					}

					//完全播放视频
					override fun onDPVideoCompletion(map: Map<String, Any>) {
						log("onDPVideoCompletion: ")
					}

					//开始播放视频
					override fun onDPVideoPlay(map: Map<String, Any>) {
						log("onDPVideoPlay")
					}

					//暂停播放视频
					override fun onDPVideoPause(map: Map<String, Any>) {
						log("onDPVideoPause")
					}

					//从暂停状态恢复到播放
					override fun onDPVideoContinue(map: Map<String, Any>) {
						log("onDPVideoContinue")
					}

					override fun onDPVideoOver(map: Map<String, Any>) {
						log("onDPVideoOver")
					}

					override fun onDPClose() {
						log("onDPClose")
					}

					override fun onDPClickAuthorName(map: Map<String, Any>) {
						log("onDPClickAuthorName")
					}

					override fun onDPClickLike(isLiked: Boolean, map: Map<String, Any>) {
						log("onDPClickLike")
					}

					override fun onDPClickComment(map: Map<String, Any>) {
						log("onDPClickComment")
					}

					override fun onDPClickAvatar(map: Map<String, Any>) {
						log("onDPClickAvatar")
					}

					override fun onDPRefreshFinish() {
						log("onDPRefreshFinish")
					}

				})
		)
	}

	private fun observeRefreshEvent() {
		// If the SDK is still not ready here, nothing is created or observed.
		if (AdSdkInitializer.isSdkReady) {
			createDrawWidget()
			widget?.let { safeFragment ->
				safeFragment.fragment?.let {
					// commitAllowingStateLoss lets this asynchronous callback commit even after
					// state has been saved.
					childFragmentManager.beginTransaction().replace(R.id.container, it)
						.commitAllowingStateLoss()
				}
			}
			LiveEventBus.get().with("refresh_current", Boolean::class.java)
				.observe(this) {
					// Any non-null Boolean, true or false, triggers a refresh.
					it?.let {
						widget?.refresh()
					}
				}
		}
	}

	override fun getLayoutId(): Int = R.layout.fragment_watch_video_to_earn_ks

	override fun initView(view: View) {
		Glide.with(iv_loading)
			.asGif()
			.load(R.drawable.on_loading)
			.into(iv_loading)
		// If initialisation reports failure, the loading GIF stays and no feed appears.
		if (!TTAdSdk.isInitSuccess()) {
			AdSdkManager.ensureInitialized { success ->
				if (success) {
					AdSdkInitializer.init {
						observeRefreshEvent()
					}
				}
			}
		} else {
			AdSdkInitializer.init {
				observeRefreshEvent()
			}
		}

	}

	//激活,显示
	override fun onResume() {
		super.onResume()
		widget?.let { safeFragment ->
			safeFragment.fragment?.let {
				// The hint follows isSupportVisible, so a lifecycle resume while this page is
				// hidden does not mark the feed visible.
				it.userVisibleHint = isSupportVisible()
			}
		}
	}

	override fun onSupportInvisible() {
		super.onSupportInvisible()
		widget?.let { safeFragment ->
			safeFragment.fragment?.let {
				it.userVisibleHint = false
				it.onPause()
			}
		}
		// The floating window is discarded before the reference is dropped, so the next visible
		// phase creates a new control with a new timestamp.
		val control = rewardControl ?: return
		control.floatWindow?.discardCurrent()
		rewardControl = null
	}

	override fun onSupportVisible() {
		super.onSupportVisible()
		widget?.let { safeFragment ->
			safeFragment.fragment?.let {
				it.userVisibleHint = true
				it.onResume()
			}
		}
		// This check runs on every visible transition. The timer starts only when the callback
		// reports true.
		WithdrawStatusChecker.checkWithdraw(
			requireActivity()
		) { canWithdraw: Boolean ->
			if (canWithdraw) {
				startRewardTimer()
			}
		}
	}

	private fun startRewardTimer() {
		// Both conditions are checked again after the 1000 ms delay. If the page is shown at t=0
		// and hidden at t=0.5 s, isSupportVisible is false at t=1 s and nothing is created. The
		// null check stops a second control if visibility fires twice within the delay.
		postDelayed(1000) {
			if (rewardControl == null && isSupportVisible()) {
				// The control gets the Youlike category name and the current epoch milliseconds,
				// both as strings.
				rewardControl = YilanRewardControl(
					this,
					NewsCategoryType.Youlike.toString(),
					System.currentTimeMillis().toString()
				)
				// The timer view is inflated with the floating window's context and no parent,
				// outside this fragment's view hierarchy, and bound to this fragment's lifecycle.
				TimeRewardManager.bind(
					lifecycle, rewardControl!!, LayoutInflater.from(FloatWindowManager.getContext())
						.inflate(R.layout.timer_layout, null, false)
				)
			}
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

}
