/*
 * The response envelope parsed from every reply, including the failure bodies that
 * NetWorkErrorInterceptor builds with IsSuccess set to false.
 */
package com.melnerex.apiclient.apis.collies.models.base

data class BaseRsp<T>(
    val Code:String="",
    val Msg:String="",
    val IsSuccess:Boolean=false,
    val BusParam:T?) {
    // camelCase forms that app code reads; the wire (Gson field) names stay PascalCase.
    val isSuccess get() = IsSuccess
    @get:JvmName("msg") val msg get() = Msg
    @get:JvmName("code") val code get() = Code
    @get:JvmName("busParam") val busParam get() = BusParam
}
