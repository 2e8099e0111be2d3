/*
 * Wraps each outgoing Retrofit body in the envelope returned by apiConfig.createBaseReq(), with
 * the caller's value stored in BusParam. The whole envelope is serialized with Gson and then,
 * depending on apiConfig.isEncrypt, either DES-encrypted or sent as JSON text. The server
 * therefore receives the envelope, never the bare value.
 */
package com.melnerex.apiclient.apis.news.converter

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.melnerex.apiclient.apis.news.ApiConfig
import com.melnerex.apiclient.apis.news.models.BaseReq
import com.melnerex.apiclient.infrastructure.DesCipher
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

class EncryptRequestBodyConverter<T>(
    private val apiConfig: ApiConfig,
    private val gson: Gson
) : Converter<T, RequestBody> {

    @SuppressLint("SimpleDateFormat")
    override fun convert(value: T): RequestBody {
        val baseReq = apiConfig.createBaseReq() as BaseReq<T>
        baseReq.BusParam = value
        // Encrypted requests go out as plain text, unencrypted ones as JSON
        return if (apiConfig.isEncrypt) {
            // Both branches serialize the same envelope, and only the encryption step and the
            // media type differ between them.
            DesCipher.encryptDES(gson.toJson(baseReq), "<DES_KEY>").toRequestBody(TEXT_MEDIA_TYPE)
        } else {
            gson.toJson(baseReq).toRequestBody(JSON_MEDIA_TYPE)
        }
    }

    companion object {
        private val TEXT_MEDIA_TYPE = "text/plain; charset=UTF-8".toMediaTypeOrNull()
        private val JSON_MEDIA_TYPE = "application/json; charset=UTF-8".toMediaTypeOrNull()
    }
}
