/*
 * On a successful calendar-reminder prize response, toasts the prize amount with the coin name,
 * posts true on the "refresh_current" channel, then runs the wrapped callback; failed responses do
 * nothing.
 */
package com.lorsalin.mumu.data.manager

import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.extentions.getString
import com.miroto.qecc.R
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetOpenCalendarReminderPrizeRsp

/**
 * 领取开启日历提醒奖励回调
 */
internal class OpenCalendarReminderPrizeCallback(
    private val callback: () -> Unit
) : (BaseRsp<GetOpenCalendarReminderPrizeRsp>) -> Unit {

    override fun invoke(rsp: BaseRsp<GetOpenCalendarReminderPrizeRsp>) {
        if (rsp.isSuccess){
            // A successful response without busParam throws here, before the toast or the
            // callback.
            rsp.busParam!!.apply {
                ToastUtils.showToast("开启日历通知奖励${PrizeMoney.toInt()}${getString(R.string.coin_name)}")
                //刷新当前金币
                LiveEventBus.get().getOrCreate("refresh_current", Boolean::class.javaObjectType).post(true)
                callback()
            }
        }
    }
}
