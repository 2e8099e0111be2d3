package com.melnerex.apiclient.apis.adcamp

import com.melnerex.apiclient.apis.adcamp.models.BaseReq
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp

class ApiConfig(
    var isEncrypt: Boolean,
    var apiHost: String,
    var createBaseReq: () -> BaseReq<Any>,
    var checkNetWork: () -> Boolean,
    var responseBodyInterceptor: (BaseRsp<*>) -> Unit
) {

    companion object {
        private val instance = ApiConfig(
            false,
            "",
            {
                BaseReq(
                    "", 0, "", "", "", 0, "", "", null
                )
            },
            { false },
            {})

        fun getInstance(): ApiConfig {
            return instance
        }
    }
}
