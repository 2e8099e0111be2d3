package com.melnerex.apiclient.apis.adcamp.models

/**
 * This class is open so that BasePageRsp can extend it. BusParam stays null unless it is passed in
 * or assigned.
 */
open class BaseRsp<BusinessParam>(
    val Code: String,
    val Msg: String,
    val IsSuccess: Boolean,
    val RspTime: String,
    val ReqId: String,
    var BusParam: BusinessParam? = null
) {
    // camelCase forms that app code reads; the wire (Gson field) names stay PascalCase.
    val isSuccess get() = IsSuccess
    @get:JvmName("msg") val msg get() = Msg
    @get:JvmName("code") val code get() = Code
    @get:JvmName("busParam") val busParam get() = BusParam
}
