// Stand-in for TogetherAd (com.ifmvo.togetherad): the splash helper, not the real library. No
// provider has an ad here, so each one fails in turn and then onAdFailedAll lets the app go on.
package com.ifmvo.togetherad.core.helper

import android.app.Activity
import android.view.ViewGroup
import com.ifmvo.togetherad.core.TogetherAd
import com.ifmvo.togetherad.core.listener.SplashListener

object AdHelperSplash {
    fun show(activity: Activity, alias: String, ratioMap: LinkedHashMap<String, Int>?, container: ViewGroup, listener: SplashListener?) {
        for (provider in TogetherAd.dispatch(ratioMap)) {
            listener?.onAdStartRequest(provider)
            listener?.onAdFailed(provider, "no ad for $alias")
        }
        listener?.onAdFailedAll("no ad available")
    }
}
