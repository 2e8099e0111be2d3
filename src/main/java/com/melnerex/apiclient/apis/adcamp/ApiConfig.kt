/*
 * Holds the settings that the API clients read: the encrypt flag, the base host, a factory for the
 * common request envelope, a connectivity check and a hook run on each response. The shared
 * instance starts with an empty host and no-op callbacks until they are reassigned.
 */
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
    /** The form `encrypt` that the data managers set; the same flag as isEncrypt. */
    @set:JvmName("encrypt")
    var encrypt by this::isEncrypt

    companion object {
        @get:JvmName("instance")
        val instance = ApiConfig(
            false,
            "",
            {
                BaseReq(
                    "", 0, "", "", "", 0, "", "", null
                )
            },
            { false },
            {})

        /**
         * Java-style accessor that returns the same object as instance, so both call forms share
         * one configuration.
         */
        fun getInstance(): ApiConfig {
            return instance
        }
    }
}
