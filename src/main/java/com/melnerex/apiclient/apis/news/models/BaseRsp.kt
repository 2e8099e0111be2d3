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
)
