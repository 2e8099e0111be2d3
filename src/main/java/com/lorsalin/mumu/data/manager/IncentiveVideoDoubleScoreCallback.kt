/*
 * Turns a response into a single success flag and passes it to the wrapped lambda, whether the
 * call succeeded or failed.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp

/**
 * 激励视频奖励翻倍回调
 */
internal class IncentiveVideoDoubleScoreCallback(private val success: (Boolean) -> Unit) :
    (BaseRsp<Any>) -> Unit {

    override fun invoke(rsp: BaseRsp<Any>) {
        success(rsp.isSuccess)
    }
}
