/*
 * Callback states: not yet called back, or called back with coins granted, not granted, or not
 * granted because the daily limit was hit.
 */
package com.melnerex.apiclient.apis.adcamp.enums

enum class CheckMintegralCallBackState(val value: String) {
    UnCallBack("UnCallBack"),

    /**
     * 已回调,发放金币
     */
    CallBackAndGetCoin("CallBackAndGetCoin"),

    /**
     * 已回调,未发放金币
     */
    CallBackButNotGetCoin("CallBackButNotGetCoin"),

    /**
     * 已回调达上限,未发放金币
     */
    CallBackButNotGetCoinAndIsDailyLimit("CallBackButNotGetCoinAndIsDailyLimit"),
}
