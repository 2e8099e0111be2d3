// Stand-in for TogetherAd (com.ifmvo.togetherad): the reward video helper, not the real library.
// load() picks a registered provider and reports the video loaded and cached; show() then reports a
// video watched to the end, in the real SDK's order: shown, exposed, complete, reward verified, closed.
package com.ifmvo.togetherad.core.helper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.ifmvo.togetherad.core.TogetherAd
import com.ifmvo.togetherad.core.listener.RewardListener

class AdHelperReward(
    private val activity: Activity,
    private val alias: String,
    private val ratioMap: LinkedHashMap<String, Int>?,
    private val listener: RewardListener?
) {
    private var provider: String? = null

    fun load() {
        val chosen = TogetherAd.dispatch(ratioMap).firstOrNull()
        if (chosen == null) {
            listener?.onAdFailedAll("no provider for $alias")
            return
        }
        provider = chosen
        listener?.onAdStartRequest(chosen)
        listener?.onAdLoaded(chosen)
        listener?.onAdVideoCached(chosen)
    }

    /** The video plays in its own screen, so the callbacks come later on the main thread. */
    fun show(): Boolean {
        val shown = provider ?: return false
        Handler(Looper.getMainLooper()).post {
            listener?.onAdShow(shown)
            listener?.onAdExpose(shown)
            listener?.onAdVideoComplete(shown)
            listener?.onAdRewardVerify(shown)
            listener?.onAdClose(shown)
        }
        return true
    }
}
