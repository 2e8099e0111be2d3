/*
 * Forwards each paged lucky-wheel reward-log response unchanged to the wrapped callback, so
 * success and error handling are left to the caller.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.LuckyWheelRewardLog

/**
 * 转盘奖励记录回调
 */
internal class LuckyWheel2LogCallback(private val callback: (BasePageRsp<LuckyWheelRewardLog>) -> Unit) :
    (BasePageRsp<LuckyWheelRewardLog>) -> Unit {

    override fun invoke(rsp:BasePageRsp<LuckyWheelRewardLog>) {
        callback(rsp)
    }
}
