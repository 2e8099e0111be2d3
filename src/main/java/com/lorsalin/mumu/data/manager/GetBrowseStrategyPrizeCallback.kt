/*
 * On a successful browse-guide prize response, toasts the prize amount with the coin_name string,
 * posts true to refresh_current, then runs callback. A failed response changes nothing.
 */
package com.lorsalin.mumu.data.manager

import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.getString
import com.miroto.mumulibrary.extentions.showToast
import com.miroto.qecc.R
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetBrowseStrategyPrizeRsp

// 浏览赚钱指南奖励回调
internal class GetBrowseStrategyPrizeCallback(private val callback: () -> Unit) :
    (BaseRsp<GetBrowseStrategyPrizeRsp>) -> Unit {
    override fun invoke(p1: BaseRsp<GetBrowseStrategyPrizeRsp>) {
        if (p1.isSuccess) {
            // A success with null busParam throws here, before any toast or event.
            val busParam = p1.busParam!!
            // The amount goes through toInt, so the toast shows it as a whole number.
            showToast(
                "浏览赚钱指南奖励${busParam.PrizeMoney.toInt()}${getString(R.string.coin_name)}"
            )
            // This is the same channel CommentPrizeCallback posts to, so one subscriber covers
            // both prizes.
            LiveEventBus.get().with("refresh_current", Boolean::class.javaObjectType).post(true)
            callback()
        }
    }
}
