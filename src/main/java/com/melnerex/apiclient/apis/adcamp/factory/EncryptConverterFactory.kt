/*
 * Plugs ApiConfig-driven body conversion into Retrofit. For every request body it returns an
 * EncryptRequestBodyConverter built from the shared config and the GsonHolder Gson. For every
 * response body it returns an EncryptResponseBodyConverter that holds a Gson TypeAdapter for the
 * declared type. Annotations are ignored and null is never returned, so factories registered after
 * this one are not consulted for bodies.
 */
package com.melnerex.apiclient.apis.adcamp.factory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.melnerex.apiclient.apis.adcamp.ApiConfig
import com.melnerex.apiclient.apis.adcamp.converter.EncryptRequestBodyConverter
import com.melnerex.apiclient.apis.adcamp.converter.EncryptResponseBodyConverter
import com.melnerex.apiclient.infrastructure.GsonHolder
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class EncryptConverterFactory private constructor(private val apiConfig: ApiConfig, private val gson: Gson): Converter.Factory(){
    companion object {
        @JvmStatic
        fun create(apiConfig: ApiConfig): Converter.Factory {
            // The constructor is private, so this is the only way to build the factory.
            return EncryptConverterFactory(apiConfig, GsonHolder.getGson())
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // The parameter type is not inspected; any body object goes to the same Any-typed
        // converter.
        return EncryptRequestBodyConverter<Any>(this.apiConfig, gson)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // The adapter is resolved here from the method's declared return type, so the converter
        // gets one already matched to that type.
        val adapter: TypeAdapter<*> = gson.getAdapter(TypeToken.get(type))
        return EncryptResponseBodyConverter(this.apiConfig, adapter)
    }
}
