/*
 * Reports only whether the invitation-link share call succeeded; the message and busParam are
 * ignored.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp

internal class ShareInvitationUrlCallback(val callback: (Boolean) -> Unit) : (BaseRsp<Any>) -> Unit {
    override fun invoke(rsp: BaseRsp<Any>) = callback.invoke(rsp.isSuccess)
}
