/*
 * Turns a response body back into the declared type. A body whose content type equals mediaStr is
 * parsed directly. Any other body is DES-decrypted first when apiConfig.isEncrypt is set, then
 * parsed by the Gson adapter. Parsed BaseRsp results go to apiConfig.responseBodyInterceptor
 * before being returned.
 */
package com.melnerex.apiclient.apis.news.converter

import com.google.gson.TypeAdapter
import com.melnerex.apiclient.apis.news.ApiConfig
import com.melnerex.apiclient.apis.news.models.BaseRsp
import com.melnerex.apiclient.infrastructure.DesCipher
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import retrofit2.Converter

class EncryptResponseBodyConverter<T>(
    private val apiConfig: ApiConfig,
    private val adapter: TypeAdapter<T>
) : Converter<ResponseBody, T> {
    private val mediaStr = "application/json;charset=utf-8"

    /**
     * Any exception from reading, decrypting or parsing is printed and turned into a null result.
     * The finally block closes the body on every path.
     */
    private fun getResult(value: ResponseBody): T? {
        return try {
            val mediaType = mediaStr.toMediaTypeOrNull()
            // A JSON response is never encrypted
            if (value.contentType() == mediaType) {
                adapter.fromJson(value.string())
            } else {
                adapter.fromJson(
                    if (apiConfig.isEncrypt) DesCipher.decryptDES(value.string(), "<DES_KEY>") else value.string()
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        } finally {
            value.close()
        }
    }

    override fun convert(value: ResponseBody): T? {
        val result = getResult(value)
        // A null result fails this check, so the interceptor only sees envelopes that parsed
        // successfully.
        if (result is BaseRsp<*>) {
            apiConfig.responseBodyInterceptor(result)
        }
        return result
    }
}
