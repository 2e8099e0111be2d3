/*
 * Exposes APIService through a getter that, on each read, asks EncryptRetrofitClient for a
 * Retrofit built from ApiConfig.instance and creates a new proxy.
 */
package com.melnerex.apiclient.apis.other.service

import com.melnerex.apiclient.apis.collies.ApiConfig
import com.melnerex.apiclient.apis.collies.client.EncryptRetrofitClient

object api {

    val apiService: APIService
        get() = EncryptRetrofitClient.getInstance()!!.getApiRetrofit(ApiConfig.instance)
            .create(APIService::class.java)


}
