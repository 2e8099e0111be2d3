/*
 * Hands the whole response on unchanged, leaving success checks and messages to the caller.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp

// 计时奖励翻倍回调
internal class DoubleTimerRewardCallback(private val callback: (BaseRsp<Any>) -> Unit) :
    (BaseRsp<Any>) -> Unit {
    override fun invoke(p1: BaseRsp<Any>) {
        callback(p1)
    }
}
