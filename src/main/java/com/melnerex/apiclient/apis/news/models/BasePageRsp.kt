package com.melnerex.apiclient.apis.news.models

/// <summary>
/// ///////////返回结果分页数据
/// </summary>
class BasePageRsp<BusinessParam> constructor(
    var Total: Long,
    var HasNext: Boolean,
    var Rows: Array<BusinessParam?>? = null
) : BaseRsp<BusinessParam>("", "", false, "", "")
