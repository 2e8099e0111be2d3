package com.melnerex.apiclient.apis.other.models.base

/**
 * The constructor fixes every inherited field to an empty value, with IsSuccess false; callers set
 * only the paging fields.
 */
class BasePageRsp<BusinessParam>(
    var Total: Long,//总条数
    var HasNext: Boolean,//是否有下一页
    var Rows: Array<BusinessParam>? = null//列表
) : BaseRsp<BusinessParam>(
    Code = "",//返回代码
    Msg = "",//消息
    IsSuccess = false,//是否成功
    RspTime = "",//返回时间
    ReqId = "",//请求id
    BusParam = null//业务参数
)
