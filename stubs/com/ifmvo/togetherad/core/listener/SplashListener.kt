// Stand-in for TogetherAd (com.ifmvo.togetherad): the splash ad listener, not the real library.
package com.ifmvo.togetherad.core.listener

interface SplashListener {
    fun onAdStartRequest(providerType: String) {}
    fun onAdLoaded(providerType: String) {}
    fun onAdFailed(providerType: String, failedMsg: String?) {}
    fun onAdFailedAll(failedMsg: String?) {}
    fun onAdClicked(providerType: String) {}
    fun onAdExposure(providerType: String) {}
    fun onAdDismissed(providerType: String) {}
}
