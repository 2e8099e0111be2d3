/*
 * Forwards each paged FeelBackListRsp response unchanged to the wrapped callback, which handles
 * success, errors and paging.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.FeelBackListRsp

internal class SuggestionListCallback(
    private val callback: (BasePageRsp<FeelBackListRsp>) -> Unit
) : (BasePageRsp<FeelBackListRsp>) -> Unit {

    override fun invoke(rsp: BasePageRsp<FeelBackListRsp>) {
        callback(rsp)
    }
}
