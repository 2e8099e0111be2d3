/*
 * Delivers an H5 ad response that is already held: invoking the action hands the stored result to
 * callBack, and no request is made.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetH5AdRsp

internal class GetH5AdV2Action(
    private val callBack: (BaseRsp<List<GetH5AdRsp>>?) -> Unit,
    private val result: BaseRsp<List<GetH5AdRsp>>
) : () -> Unit {
    override fun invoke() {
        callBack(result)
    }
}
