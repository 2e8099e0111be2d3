/*
 * Passes the user info from a successful lucky-wheel response to the wrapped action.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.LuckyWheel2UserInfo

/**
 * 转盘观看视频的回调
 */
internal class LuckyWheel2WatchVideoCallback(private val success: (LuckyWheel2UserInfo) -> Unit) :
    (BaseRsp<LuckyWheel2UserInfo>) -> Unit {

    override fun invoke(rsp: BaseRsp<LuckyWheel2UserInfo>) {
        // Failed responses or ones without busParam are ignored, so the action never receives
        // null.
        if (rsp.isSuccess && rsp.busParam != null){
            success(rsp.busParam as LuckyWheel2UserInfo)
        }
    }
}
