/*
 * Lets a service method send or receive a raw String. Request bodies go out as UTF-8 text/plain,
 * and response bodies are read whole into a String. For any other type both methods return null,
 * which makes Retrofit try the next factory, so this one must be added before a catch-all JSON
 * factory.
 */
package com.melnerex.apiclient.apis.other.factory

import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Carries String bodies as plain text; other types are left to the next factory.
 */
class StringConverterFactory private constructor() : Converter.Factory() {
    companion object {
        private val TEXT_MEDIA_TYPE = "text/plain; charset=UTF-8".toMediaTypeOrNull()

        @JvmStatic
        fun create(): StringConverterFactory = StringConverterFactory()
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Only the exact String class matches; any other type goes to the next factory.
        if (type != String::class.java) return null
        // The string is sent as it is, with no JSON quoting.
        return Converter<String, RequestBody> { it.toRequestBody(TEXT_MEDIA_TYPE) }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (type != String::class.java) return null
        // The whole body is read into memory, and use closes it afterwards.
        return Converter<ResponseBody, String> { value -> value.use { it.string() } }
    }
}
