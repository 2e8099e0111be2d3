/*
 * Wraps each Retrofit request argument in a base request envelope from ApiConfig and serializes it
 * with Gson into the HTTP body. When ApiConfig.isEncrypt is set, the JSON goes through
 * DesCipher.encrypt and is sent as plain text; otherwise it is sent as JSON.
 */
package com.melnerex.apiclient.apis.adcamp.converter

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.melnerex.apiclient.apis.adcamp.ApiConfig
import com.melnerex.apiclient.apis.adcamp.models.BaseReq
import com.melnerex.apiclient.infrastructure.DesCipher
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Converter

class EncryptRequestBodyConverter<T>(
    private val apiConfig: ApiConfig,
    private val gson: Gson
) : Converter<T, RequestBody> {

    companion object {
        private val TEXT_MEDIA_TYPE = "text/plain; charset=UTF-8".toMediaTypeOrNull()
        private val JSON_MEDIA_TYPE = "application/json; charset=UTF-8".toMediaTypeOrNull()
    }

    @SuppressLint("SimpleDateFormat")
    override fun convert(value: T): RequestBody {
        // The cast is unchecked for the type argument, so only a factory result that is not a
        // BaseReq at all fails here, with ClassCastException.
        val req = apiConfig.createBaseReq.invoke() as BaseReq<Any?>
        req.BusParam = value

        return if (this.apiConfig.isEncrypt) {
            RequestBody.create(
                TEXT_MEDIA_TYPE,
                DesCipher.encrypt(this.gson.toJson(req), "CHANGEME")
            )
        } else {
            RequestBody.create(JSON_MEDIA_TYPE, this.gson.toJson(req))
        }
    }
}
