/*
 * Signals that there is no H5 ad data by calling callBack with null, so receivers must handle a
 * null response.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetH5AdRsp

internal class GetH5AdV2EmptyAction(
    private val callBack: (BaseRsp<List<GetH5AdRsp>>?) -> Unit
) : () -> Unit {
    override fun invoke() {
        callBack(null)
    }
}
