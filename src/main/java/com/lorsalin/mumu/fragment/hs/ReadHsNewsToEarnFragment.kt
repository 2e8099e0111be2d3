/*
 * Shows a single-tab news feed from the DP content SDK in R.id.container, with a looping GIF in
 * iv_loading shown until then. initView starts initialisation, and the init callback calls
 * observeRefreshEvent, which builds the widget, attaches its fragment as a child and subscribes to
 * "refresh_current". After that, the visibility callbacks copy this fragment's visibility onto the
 * embedded fragment's userVisibleHint and call its onPause or onResume directly.
 */
package com.lorsalin.mumu.fragment.hs

import android.view.View
import com.bumptech.glide.Glide
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.lorsalin.mumu.controller.AdSdkInitializer
import com.lorsalin.mumu.controller.AdSdkManager
import com.lorsalin.mumu.timereward.NewsRewardControl
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.log
import com.miroto.qecc.R
import kotlinx.android.synthetic.main.fragment_read_news_to_earn_hs.*

class ReadHsNewsToEarnFragment : BaseFragment() {


	companion object


	private var rewardControl: NewsRewardControl? = null
	private var widget: IDPWidget? = null


	// Each page change resumes the float timer, but only while a reward control is set.
	private fun createNewsWidget() {
		widget = DPSdk.factory().createNewsOneTab(
			DPWidgetNewsParams.obtain()
				.listener(object : IDPNewsListener() {

					override fun onDPPageChange(position: Int) {
						log("onDPPageChange: $position")
						rewardControl?.resumeFloatTimer()
					}

				})
		)
	}

	private fun observeRefreshEvent() {
		// If the SDK is not ready when this runs, no widget is built and no refresh observer is
		// registered, so only the loading GIF stays visible.
		if (AdSdkInitializer.isSdkReady) {
			createNewsWidget()
			widget?.let { safeFragment ->
				safeFragment.fragment?.let {
					// The commit runs from an init callback whose timing is not tied to
					// onSaveInstanceState, so commitAllowingStateLoss avoids the exception a plain
					// commit throws after state is saved.
					childFragmentManager.beginTransaction().replace(R.id.container, it)
						.commitAllowingStateLoss()
				}
			}
			LiveEventBus.get().with("refresh_current", Boolean::class.java)
				.observe(this) {
					// Any non-null value, true or false, triggers a refresh.
					it?.let {
						widget?.refresh()
					}
				}
		}
	}

	override fun getLayoutId(): Int = R.layout.fragment_read_news_to_earn_hs

	override fun initView(view: View) {
		Glide.with(iv_loading)
			.asGif()
			.load(R.drawable.on_loading)
			.into(iv_loading)
		// If TTAdSdk has not initialised, AdSdkManager runs first; if it reports failure, the feed
		// is never created.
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


	override fun onResume() {
		super.onResume()
		widget?.let { safeFragment ->
			safeFragment.fragment?.let {
				// The hint comes from isSupportVisible, so resuming while this page is hidden does
				// not mark the child visible.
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
		// Without a reward control there is nothing more to release.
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
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

}
