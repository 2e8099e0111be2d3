/*
 * Picks between a new H5 ad response and a stored one. A null response, or one without busParam,
 * yields the stored result; otherwise the new response is passed.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetH5AdRsp

internal class GetH5AdV2Callback(
    private val callBack: (BaseRsp<List<GetH5AdRsp>>?) -> Unit,
    private val result: BaseRsp<List<GetH5AdRsp>>
) : (BaseRsp<List<GetH5AdRsp>>?) -> Unit {
    override fun invoke(p1: BaseRsp<List<GetH5AdRsp>>?) {
        // 没有返回数据时回退到已有结果
        if (p1?.busParam == null) {
            callBack(result)
        } else {
            callBack(p1)
        }
    }
}
