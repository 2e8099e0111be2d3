/*
 * A single shared handler that does nothing, so the daily share response is received and
 * discarded.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp

internal object TodayShareInvitationUrlCallback : (BaseRsp<Any>) -> Unit {
    override fun invoke(rsp: BaseRsp<Any>) {
        // 返回结果无需处理
    }
}
