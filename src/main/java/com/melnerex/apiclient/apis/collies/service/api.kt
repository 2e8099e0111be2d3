/*
 * Creates a new APIService proxy from the shared client on every call. The !! throws
 * NullPointerException if getInstance returns null.
 */
package com.melnerex.apiclient.apis.collies.service

import com.melnerex.apiclient.apis.collies.ApiConfig
import com.melnerex.apiclient.apis.collies.client.EncryptRetrofitClient

object api {
    inline fun getApiService(): APIService =
        EncryptRetrofitClient.getInstance()!!.getApiRetrofit(ApiConfig.instance)
            .create(APIService::class.java)
}
