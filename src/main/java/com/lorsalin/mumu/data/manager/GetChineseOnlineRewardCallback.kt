/*
 * Takes the Amount of a claimed online lunch reward and passes it on, only when the call succeeded
 * and returned data.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetChineseOnlineRewardRsp

// 领取在线中餐
internal class GetChineseOnlineRewardCallback(private val success: (amount: Int) -> Unit) :
    (BaseRsp<GetChineseOnlineRewardRsp>) -> Unit {
    override fun invoke(p1: BaseRsp<GetChineseOnlineRewardRsp>) {
        // Unlike FeelBackNotReadCountCallback, a success without busParam is skipped instead of
        // throwing.
        if (p1.isSuccess && p1.busParam != null) {
            success(p1.busParam!!.Amount)
        }
    }
}
