package com.melnerex.apiclient.apis.news.models

/// <summary>
/// ///////////返回///
/// </summary>
open class BaseRsp<BusinessParam> constructor(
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
