/*
 * Reads a Retrofit response body into T through a Gson TypeAdapter. The text is first decrypted
 * when ApiConfig.isEncrypt is set and the content type is not the one in mediaStr. Any failure
 * yields null, and a parsed BaseRsp is handed to ApiConfig.responseBodyInterceptor before it is
 * returned.
 */
package com.melnerex.apiclient.apis.adcamp.converter

import com.google.gson.TypeAdapter
import com.melnerex.apiclient.apis.adcamp.ApiConfig
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.infrastructure.DesCipher
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import retrofit2.Converter

class EncryptResponseBodyConverter<T>(
    private val apiConfig: ApiConfig,
    private val adapter: TypeAdapter<T>
) : Converter<ResponseBody, T> {
    private val mediaStr: String = "application/json;charset=utf-8"

    private fun getResult(value: ResponseBody): T? {
        try {
            // A response with no content type also differs from mediaStr, so it takes the
            // decrypt-if-enabled branch.
            return if (value.contentType() != mediaStr.toMediaTypeOrNull()) {
                this.adapter.fromJson((if (this.apiConfig.isEncrypt) DesCipher.decrypt(
                    value.string(),
                    "CHANGEME"
                ) else value.string()))
            } else {
                this.adapter.fromJson(value.string())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            // Runs on every path, closing the body.
            value.close()
        }

    }

    override fun convert(value: ResponseBody): T? {
        val result = this.getResult(value)
        if (result is BaseRsp<*>) {
            apiConfig.responseBodyInterceptor.invoke(result as BaseRsp<Any>)
        }
        return result
    }
}
