package com.melnerex.apiclient.apis.adcamp.models

/**
 * Base fields are fixed here: IsSuccess is always false and BusParam null. Rows may be null.
 */
class BasePageRsp<BusinessParam>(
    var Total: Long,
    var HasNext: Boolean,
    var Rows: Array<BusinessParam>? = null
) : BaseRsp<BusinessParam>("", "", false, "", "", null) {
    // camelCase forms that app code reads; the wire (Gson field) names stay PascalCase.
    @get:JvmName("rows") val rows get() = Rows
    @get:JvmName("hasNext") val hasNext get() = HasNext
    @get:JvmName("total") val total get() = Total
}
