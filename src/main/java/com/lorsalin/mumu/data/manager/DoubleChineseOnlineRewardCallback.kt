/*
 * Passes on only the success flag of the doubling response, so a failure reaches the caller as
 * false.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp

 // 翻倍在线中餐回调
internal class DoubleChineseOnlineRewardCallback(private val success: (isSuccess: Boolean) -> Unit) :
    (BaseRsp<Any>) -> Unit {
    override fun invoke(p1: BaseRsp<Any>) {
        success(p1.isSuccess)
    }
}
