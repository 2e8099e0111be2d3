package com.melnerex.apiclient.apis.other.models.base

/**
 * Open so paged responses can extend it; BusParam is the only field that can change after
 * construction.
 */
open class BaseRsp<BusinessParam>(
    val Code: String,//返回代码
    val Msg: String,//消息
    val IsSuccess: Boolean,//是否成功
    val RspTime: String,//返回时间
    val ReqId: String,//请求id
    var BusParam: BusinessParam? = null//业务参数
)
