// Stand-in for TogetherAd (com.ifmvo.togetherad): the reward video listener, not the real library.
package com.ifmvo.togetherad.core.listener

interface RewardListener {
    fun onAdStartRequest(providerType: String) {}
    fun onAdLoaded(providerType: String) {}
    fun onAdFailed(providerType: String, failedMsg: String?) {}
    fun onAdFailedAll(failedMsg: String?) {}
    fun onAdClicked(providerType: String) {}
    fun onAdShow(providerType: String) {}
    fun onAdExpose(providerType: String) {}
    fun onAdVideoCached(providerType: String) {}
    fun onAdVideoComplete(providerType: String) {}
    fun onAdRewardVerify(providerType: String) {}
    fun onAdClose(providerType: String) {}
}
