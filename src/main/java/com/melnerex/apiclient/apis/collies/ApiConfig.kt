/*
 * Holds the settings the request pipeline reads: the encryption flag, the host, a base-request
 * factory, a network check and a hook run on each parsed response.
 */
package com.melnerex.apiclient.apis.collies

import com.melnerex.apiclient.apis.collies.models.base.BaseReq
import com.melnerex.apiclient.apis.collies.models.base.BaseRsp

class ApiConfig(isEncrypt: Boolean
                    ,apiHost: String
                    ,createBaseReq: () -> BaseReq<Any>
                    ,checkNetWork: () -> Boolean
                    ,responseBodyInterceptor: (body: BaseRsp<*>) -> Unit) {
    /**
     * Constructor arguments are copied into mutable properties, so callers can replace any of them
     * after construction.
     */
    var createBaseReq = createBaseReq
    var checkNetWork = checkNetWork
    var responseBodyInterceptor = responseBodyInterceptor
    var isEncrypt = isEncrypt
    var apiHost = apiHost
    /** The form `encrypt` that the data manager sets; the same flag as isEncrypt. */
    @set:JvmName("encrypt")
    var encrypt by this::isEncrypt

    companion object {
        /**
         * Shared default: encryption off, an empty host, a placeholder request, a network check
         * that always reports false, and a response hook that does nothing.
         */
        val instance:ApiConfig = ApiConfig(false,"", {
            BaseReq("", "", 0, "", "", "", "", "", null)
        },{false}) {

        }
    }

}
