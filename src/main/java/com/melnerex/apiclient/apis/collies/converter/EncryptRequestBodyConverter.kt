/*
 * Sends each Retrofit request body inside a BaseReq envelope that ApiConfig creates, with the
 * caller's value as its BusParam, and serialises it with Gson. When ApiConfig.isEncrypt is true,
 * the JSON is DES-encrypted and sent as plain text. Otherwise it is sent as JSON.
 */
package com.melnerex.apiclient.apis.collies.converter

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.melnerex.apiclient.apis.collies.ApiConfig
import com.melnerex.apiclient.apis.collies.models.base.BaseReq
import com.melnerex.apiclient.infrastructure.DesCipher
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Converter

class EncryptRequestBodyConverter<T>(private val apiConfig: ApiConfig, private val gson: Gson):
Converter<T,RequestBody>
{
    companion object
    {
        private val TEXT_MEDIA_TYPE: MediaType? ="text/plain; charset=UTF-8".toMediaTypeOrNull()
        private val JSON_MEDIA_TYPE:MediaType? = "application/json; charset=UTF-8".toMediaTypeOrNull()
    }
    @SuppressLint("SimpleDateFormat")
    override fun convert(value: T): RequestBody {
        // Each call gets a new envelope from ApiConfig, and the unchecked cast lets it hold the
        // caller's value of any type as BusParam.
        val baseReq: BaseReq<T> =apiConfig.createBaseReq() as BaseReq<T>
        baseReq.BusParam=value
        // Encrypted requests are sent as DES-encrypted plain text, others as JSON
        return when (apiConfig.isEncrypt) {
            true -> RequestBody.create(TEXT_MEDIA_TYPE, DesCipher.encrypt(gson.toJson(baseReq),"CHANGEME"))
            false -> RequestBody.create(JSON_MEDIA_TYPE,gson.toJson(baseReq))
        }

    }


}
