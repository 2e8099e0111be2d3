package com.melnerex.apiclient.apis.news.models

/// <summary>
/// ///////////返回结果分页数据
/// </summary>
class BasePageRsp<BusinessParam> constructor(
    var Total: Long,
    var HasNext: Boolean,
    var Rows: Array<BusinessParam?>? = null
) : BaseRsp<BusinessParam>("", "", false, "", "") {
    // camelCase forms that app code reads; the wire (Gson field) names stay PascalCase.
    @get:JvmName("rows") val rows get() = Rows
    @get:JvmName("hasNext") val hasNext get() = HasNext
    @get:JvmName("total") val total get() = Total
}
