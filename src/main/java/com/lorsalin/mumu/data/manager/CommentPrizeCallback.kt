/*
 * On a successful comment-prize response, shows a fixed toast, posts true on the refresh_current
 * bus channel, then runs the caller's callback. A failed response does none of these.
 */
package com.lorsalin.mumu.data.manager

import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.extentions.showToast
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetCommentPrizeRsp

// 评价奖励回调
internal class CommentPrizeCallback(private val callback: () -> Unit) :
    (BaseRsp<GetCommentPrizeRsp>) -> Unit {
    override fun invoke(p1: BaseRsp<GetCommentPrizeRsp>) {
        if (p1.isSuccess) {
            showToast("评价奖励已到账！")
            // Boolean::class.javaObjectType is the boxed java.lang.Boolean class, so any
            // subscriber has to use this key with that same type.
            LiveEventBus.get().with("refresh_current", Boolean::class.javaObjectType).post(true)
            callback()
        }
    }
}
