/*
 * Holds the settings a Retrofit client is built from: proxy mode, base URL, and callbacks that
 * create a base request, check the network and receive each response body.
 */
package com.melnerex.apiclient.apis.other

import com.melnerex.apiclient.apis.other.models.base.BaseReq
import com.melnerex.apiclient.apis.other.models.base.BaseRsp

class ApiConfig(
    var isEncrypt: Boolean,
    var apiHost: String,
    var createBaseReq: () -> BaseReq<Any>,
    var checkNetWork: () -> Boolean,
    var responseBodyInterceptor: (BaseRsp<*>) -> Unit
) {
    companion object {
        /**
         * StringRetrofitClient reads this shared default, so set its var fields before building
         * clients.
         */
        val instance: ApiConfig = ApiConfig(
            isEncrypt = false,
            apiHost = "",
            createBaseReq = {
                BaseReq(ReqTime = "", AuthToken = "", BusParam = null)
            },
            checkNetWork = {
                false
            },
            responseBodyInterceptor = {

            }
        )
    }
}
