/*
 * Passes the invitation base info on when the call succeeds; failed responses are ignored.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.InvitationBaseDTO

// 我的邀请基本信息回调
internal class InvitationBaseInfoCallback(private val success: (InvitationBaseDTO) -> Unit) :
    (BaseRsp<InvitationBaseDTO>) -> Unit {
    override fun invoke(p1: BaseRsp<InvitationBaseDTO>) {
        if (p1.isSuccess) {
            // The cast throws if a successful response has a null busParam or one of another type.
            success(p1.busParam as InvitationBaseDTO)
        }
    }
}
